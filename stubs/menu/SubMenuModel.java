// Stand-in for AndroidX AppCompat's SubMenuBuilder: a menu under an item of its parent menu.
package menu;

import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

public final class SubMenuModel extends MenuModel implements SubMenu {
    public final MenuModel parentMenu;
    public final MenuItemModel item;
    public CharSequence headerTitle;
    public Drawable headerIcon;
    public View headerView;

    public SubMenuModel(MenuModel parentMenu, MenuItemModel item) {
        super(parentMenu.context);
        this.parentMenu = parentMenu;
        this.item = item;
    }

    @Override
    public MenuModel getRootMenu() {
        return this.parentMenu.getRootMenu();
    }

    @Override public SubMenu setHeaderTitle(int titleRes) { return setHeaderTitle(this.context.getString(titleRes)); }
    @Override public SubMenu setHeaderTitle(CharSequence title) { this.headerTitle = title; return this; }
    @Override public SubMenu setHeaderIcon(int iconRes) { return setHeaderIcon(this.context.getDrawable(iconRes)); }
    @Override public SubMenu setHeaderIcon(Drawable icon) { this.headerIcon = icon; return this; }
    @Override public SubMenu setHeaderView(View view) { this.headerView = view; return this; }
    @Override public void clearHeader() { this.headerTitle = null; this.headerIcon = null; this.headerView = null; }
    @Override public SubMenu setIcon(int iconRes) { this.item.setIcon(iconRes); return this; }
    @Override public SubMenu setIcon(Drawable icon) { this.item.setIcon(icon); return this; }
    @Override public MenuItem getItem() { return this.item; }
}
