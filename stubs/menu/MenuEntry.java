// Stand-in for AndroidX AppCompat's record of a menu shown by a cascading popup.
package menu;

public final class MenuEntry {
    public final MenuModel menu;

    public MenuEntry(MenuModel menu) {
        this.menu = menu;
    }
}
