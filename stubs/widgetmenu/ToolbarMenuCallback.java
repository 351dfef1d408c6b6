// Stand-in for AndroidX AppCompat's Toolbar menu item click listener.
package widgetmenu;

public interface ToolbarMenuCallback {
}
