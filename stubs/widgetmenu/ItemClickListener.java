// Stand-in for AndroidX AppCompat's ActionMenuView item click listener.
package widgetmenu;

public interface ItemClickListener {
}
