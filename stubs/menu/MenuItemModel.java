// Stand-in for AndroidX AppCompat's menu item: its state, and invoke() for a click.
package menu;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.ActionProvider;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

import menuitems.ItemModel;

public final class MenuItemModel implements ItemModel {
    public final MenuModel menu;
    public final int groupId;
    public final int itemId;
    public final int order;
    public CharSequence title;
    public CharSequence titleCondensed;
    public Drawable icon;
    public Intent intent;
    public char numericShortcut;
    public char alphabeticShortcut;
    public boolean checkable;
    public boolean checked;
    public boolean visible = true;
    public boolean enabled = true;
    public SubMenuModel subMenu;
    public OnMenuItemClickListener clickListener;
    public int showAsAction;
    public View actionView;
    public ActionProvider actionProvider;
    public OnActionExpandListener expandListener;
    public boolean expanded;

    public MenuItemModel(MenuModel menu, int groupId, int itemId, int order, CharSequence title) {
        this.menu = menu;
        this.groupId = groupId;
        this.itemId = itemId;
        this.order = order;
        this.title = title;
    }

    /**
     * The click listener first, then the root menu's callback.
     */
    public boolean invoke() {
        if (this.clickListener != null && this.clickListener.onMenuItemClick(this)) {
            return true;
        }
        MenuCallback callback = this.menu.getRootMenu().callback;
        return callback != null && callback.onSubMenuItemSelected(this.menu, this);
    }

    @Override public int getItemId() { return this.itemId; }
    @Override public int getGroupId() { return this.groupId; }
    @Override public int getOrder() { return this.order; }
    @Override public MenuItem setTitle(CharSequence title) { this.title = title; return this; }
    @Override public MenuItem setTitle(int title) { return setTitle(this.menu.context.getString(title)); }
    @Override public CharSequence getTitle() { return this.title; }
    @Override public MenuItem setTitleCondensed(CharSequence title) { this.titleCondensed = title; return this; }
    @Override public CharSequence getTitleCondensed() { return this.titleCondensed != null ? this.titleCondensed : this.title; }
    @Override public MenuItem setIcon(Drawable icon) { this.icon = icon; return this; }
    @Override public MenuItem setIcon(int iconRes) { return setIcon(this.menu.context.getDrawable(iconRes)); }
    @Override public Drawable getIcon() { return this.icon; }
    @Override public MenuItem setIntent(Intent intent) { this.intent = intent; return this; }
    @Override public Intent getIntent() { return this.intent; }
    @Override public MenuItem setShortcut(char numeric, char alpha) { this.numericShortcut = numeric; this.alphabeticShortcut = alpha; return this; }
    @Override public MenuItem setNumericShortcut(char numeric) { this.numericShortcut = numeric; return this; }
    @Override public char getNumericShortcut() { return this.numericShortcut; }
    @Override public MenuItem setAlphabeticShortcut(char alpha) { this.alphabeticShortcut = alpha; return this; }
    @Override public char getAlphabeticShortcut() { return this.alphabeticShortcut; }
    @Override public MenuItem setCheckable(boolean checkable) { this.checkable = checkable; return this; }
    @Override public boolean isCheckable() { return this.checkable; }
    @Override public MenuItem setChecked(boolean checked) { this.checked = checked; return this; }
    @Override public boolean isChecked() { return this.checked; }
    @Override public MenuItem setVisible(boolean visible) { this.visible = visible; return this; }
    @Override public boolean isVisible() { return this.visible; }
    @Override public MenuItem setEnabled(boolean enabled) { this.enabled = enabled; return this; }
    @Override public boolean isEnabled() { return this.enabled; }
    @Override public boolean hasSubMenu() { return this.subMenu != null; }
    @Override public SubMenu getSubMenu() { return this.subMenu; }
    @Override public MenuItem setOnMenuItemClickListener(OnMenuItemClickListener listener) { this.clickListener = listener; return this; }
    @Override public ContextMenu.ContextMenuInfo getMenuInfo() { return null; }
    @Override public void setShowAsAction(int actionEnum) { this.showAsAction = actionEnum; }
    @Override public MenuItem setShowAsActionFlags(int actionEnum) { this.showAsAction = actionEnum; return this; }
    @Override public MenuItem setActionView(View view) { this.actionView = view; return this; }
    @Override public MenuItem setActionView(int resId) { return setActionView(LayoutInflater.from(this.menu.context).inflate(resId, null)); }
    @Override public View getActionView() { return this.actionView; }
    @Override public MenuItem setActionProvider(ActionProvider provider) { this.actionProvider = provider; return this; }
    @Override public ActionProvider getActionProvider() { return this.actionProvider; }
    @Override public boolean expandActionView() { return this.expanded = this.actionView != null && (this.expandListener == null || this.expandListener.onMenuItemActionExpand(this)); }
    @Override public boolean collapseActionView() { this.expanded = this.expanded && this.expandListener != null && !this.expandListener.onMenuItemActionCollapse(this); return !this.expanded; }
    @Override public boolean isActionViewExpanded() { return this.expanded; }
    @Override public MenuItem setOnActionExpandListener(OnActionExpandListener listener) { this.expandListener = listener; return this; }
}
