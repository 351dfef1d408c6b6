// Stand-in for AndroidX AppCompat's SubMenuBuilder: a menu under an item of its parent menu.
package menu;

import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

public final class SubMenuModel extends MenuModel implements SubMenu {
    public final MenuModel parentMenu;
    public final MenuItemModel item;

    public SubMenuModel(MenuModel parentMenu, MenuItemModel item) {
        super(parentMenu.context);
        this.parentMenu = parentMenu;
        this.item = item;
    }

    @Override
    public MenuModel getRootMenu() {
        return this.parentMenu.getRootMenu();
    }

    @Override public MenuItem getItem() { return this.item; }
    /**
     * The header and icon setters throw in this stub, while AppCompat's sub menu sets its header,
     * or its item's icon for setIcon.
     */
    @Override public SubMenu setHeaderTitle(int titleRes) { throw unsupported(); }
    @Override public SubMenu setHeaderTitle(CharSequence title) { throw unsupported(); }
    @Override public SubMenu setHeaderIcon(int iconRes) { throw unsupported(); }
    @Override public SubMenu setHeaderIcon(Drawable icon) { throw unsupported(); }
    @Override public SubMenu setHeaderView(View view) { throw unsupported(); }
    @Override public void clearHeader() { throw unsupported(); }
    @Override public SubMenu setIcon(int iconRes) { throw unsupported(); }
    @Override public SubMenu setIcon(Drawable icon) { throw unsupported(); }
}
