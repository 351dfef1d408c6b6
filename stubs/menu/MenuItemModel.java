// Stand-in for AndroidX AppCompat's menu item: its title, state and sub menu, and invoke() for a click.
package menu;

import static menu.MenuModel.unsupported;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.ActionProvider;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

import menuitems.ItemModel;

/**
 * Only the members the app reaches work; the other MenuItem members throw.
 */
public final class MenuItemModel implements ItemModel {
    public final MenuModel menu;
    public final CharSequence title;
    public boolean enabled = true;
    public SubMenuModel subMenu;
    public OnMenuItemClickListener clickListener;

    public MenuItemModel(MenuModel menu, CharSequence title) {
        this.menu = menu;
        this.title = title;
    }

    /**
     * The click listener first, then the root menu's callback.
     */
    public boolean invoke() {
        // If neither the listener nor the root callback takes the click, this stub returns false,
        // while AppCompat's MenuItemImpl goes on to the item's callback runnable, then its intent,
        // then its action provider.
        if (this.clickListener != null && this.clickListener.onMenuItemClick(this)) {
            return true;
        }
        MenuCallback callback = this.menu.getRootMenu().callback;
        return callback != null && callback.onSubMenuItemSelected(this.menu, this);
    }

    @Override public CharSequence getTitle() { return this.title; }
    /**
     * Only sets the flag; AppCompat's item also reports the change through its menu's
     * onItemsChanged, so a menu holding this item is not told.
     */
    @Override public MenuItem setEnabled(boolean enabled) { this.enabled = enabled; return this; }
    @Override public boolean isEnabled() { return this.enabled; }
    @Override public boolean hasSubMenu() { return this.subMenu != null; }
    @Override public SubMenu getSubMenu() { return this.subMenu; }
    @Override public MenuItem setOnMenuItemClickListener(OnMenuItemClickListener listener) { this.clickListener = listener; return this; }
    @Override public int getItemId() { throw unsupported(); }
    @Override public int getGroupId() { throw unsupported(); }
    @Override public int getOrder() { throw unsupported(); }
    @Override public MenuItem setTitle(CharSequence title) { throw unsupported(); }
    @Override public MenuItem setTitle(int title) { throw unsupported(); }
    @Override public MenuItem setTitleCondensed(CharSequence title) { throw unsupported(); }
    @Override public CharSequence getTitleCondensed() { throw unsupported(); }
    @Override public MenuItem setIcon(Drawable icon) { throw unsupported(); }
    @Override public MenuItem setIcon(int iconRes) { throw unsupported(); }
    @Override public Drawable getIcon() { throw unsupported(); }
    @Override public MenuItem setIntent(Intent intent) { throw unsupported(); }
    @Override public Intent getIntent() { throw unsupported(); }
    @Override public MenuItem setShortcut(char numeric, char alpha) { throw unsupported(); }
    @Override public MenuItem setNumericShortcut(char numeric) { throw unsupported(); }
    @Override public char getNumericShortcut() { throw unsupported(); }
    @Override public MenuItem setAlphabeticShortcut(char alpha) { throw unsupported(); }
    @Override public char getAlphabeticShortcut() { throw unsupported(); }
    @Override public MenuItem setCheckable(boolean checkable) { throw unsupported(); }
    @Override public boolean isCheckable() { throw unsupported(); }
    @Override public MenuItem setChecked(boolean checked) { throw unsupported(); }
    @Override public boolean isChecked() { throw unsupported(); }
    @Override public MenuItem setVisible(boolean visible) { throw unsupported(); }
    @Override public boolean isVisible() { throw unsupported(); }
    @Override public ContextMenu.ContextMenuInfo getMenuInfo() { throw unsupported(); }
    @Override public void setShowAsAction(int actionEnum) { throw unsupported(); }
    @Override public MenuItem setShowAsActionFlags(int actionEnum) { throw unsupported(); }
    @Override public MenuItem setActionView(View view) { throw unsupported(); }
    @Override public MenuItem setActionView(int resId) { throw unsupported(); }
    @Override public View getActionView() { throw unsupported(); }
    @Override public MenuItem setActionProvider(ActionProvider provider) { throw unsupported(); }
    @Override public ActionProvider getActionProvider() { throw unsupported(); }
    @Override public boolean expandActionView() { throw unsupported(); }
    @Override public boolean collapseActionView() { throw unsupported(); }
    @Override public boolean isActionViewExpanded() { throw unsupported(); }
    @Override public MenuItem setOnActionExpandListener(OnActionExpandListener listener) { throw unsupported(); }
}
