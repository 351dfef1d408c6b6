// Stand-in for AndroidX AppCompat's menu item hover listener.
package widgetmenu;

import android.view.MenuItem;

import menu.MenuItemModel;
import menu.MenuModel;

public interface HoverListener {
    void postMenuOpen(MenuModel menu, MenuItemModel item);

    void onSubMenuClosed(MenuModel menu, MenuItem item);
}
