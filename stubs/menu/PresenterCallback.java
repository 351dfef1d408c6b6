// Stand-in for AndroidX AppCompat's menu presenter callback.
package menu;

public interface PresenterCallback {
    void onCloseMenu(MenuModel menu, boolean allMenusAreClosing);

    boolean onMenuPrepared(MenuModel menu);
}
