// Stand-in for AndroidX AppCompat's overflow menu presenter: its root menu and callback.
package widgetmenu;

import menu.MenuModel;
import menu.PresenterCallback;

public final class OverflowPresenter {
    public final MenuModel rootMenu;
    public PresenterCallback callback;

    public OverflowPresenter(MenuModel rootMenu) {
        this.rootMenu = rootMenu;
    }
}
