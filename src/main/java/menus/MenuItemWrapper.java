/*
 * Presents an ItemModel as a platform MenuItem by forwarding each call to it unchanged. Getters
 * return whatever the wrapped item returns; setters forward their arguments, drop the wrapped
 * item's own return value and return this wrapper, so chained calls stay on the platform type. No
 * item state is kept here, so reads always reflect the wrapped item, including changes made to it
 * directly.
 */
package menus;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.ActionProvider;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

import menuitems.ItemModel;

/**
 * A platform menu item that passes everything on to the wrapped item; its setters return this
 * wrapper.
 */
public class MenuItemWrapper implements MenuItem {
    public final Context context;
    public final ItemModel wrapped;

    /**
     * Neither argument is checked; a null wrapped item fails only at the first forwarded call.
     */
    public MenuItemWrapper(Context context, ItemModel wrapped) {
        this.context = context;
        this.wrapped = wrapped;
    }

    /**
     * Id, group and order are read from the wrapped item on each call, never cached.
     */
    @Override
    public int getItemId() {
        return this.wrapped.getItemId();
    }

    @Override
    public int getGroupId() {
        return this.wrapped.getGroupId();
    }

    @Override
    public int getOrder() {
        return this.wrapped.getOrder();
    }

    @Override
    public MenuItem setTitle(CharSequence title) {
        // Whatever the wrapped setter returns is ignored; returning this keeps a chain such as
        // setTitle(...).setIcon(...) on the wrapper.
        this.wrapped.setTitle(title);
        return this;
    }

    @Override
    public MenuItem setTitle(int resId) {
        // Resource ids are passed on as ids; resolving them to text is left to the wrapped item.
        this.wrapped.setTitle(resId);
        return this;
    }

    @Override
    public CharSequence getTitle() {
        return this.wrapped.getTitle();
    }

    @Override
    public MenuItem setTitleCondensed(CharSequence title) {
        this.wrapped.setTitleCondensed(title);
        return this;
    }

    @Override
    public CharSequence getTitleCondensed() {
        return this.wrapped.getTitleCondensed();
    }

    @Override
    public MenuItem setIcon(Drawable icon) {
        this.wrapped.setIcon(icon);
        return this;
    }

    @Override
    public MenuItem setIcon(int resId) {
        // As with the title, the icon resource id is forwarded unresolved, and getIcon returns
        // whatever Drawable the wrapped item returns.
        this.wrapped.setIcon(resId);
        return this;
    }

    @Override
    public Drawable getIcon() {
        return this.wrapped.getIcon();
    }

    @Override
    public MenuItem setIntent(Intent intent) {
        this.wrapped.setIntent(intent);
        return this;
    }

    @Override
    public Intent getIntent() {
        return this.wrapped.getIntent();
    }

    @Override
    public MenuItem setShortcut(char numericChar, char alphaChar) {
        // Both characters go in one call, numeric first, matching the platform order.
        this.wrapped.setShortcut(numericChar, alphaChar);
        return this;
    }

    @Override
    public MenuItem setNumericShortcut(char shortcut) {
        this.wrapped.setNumericShortcut(shortcut);
        return this;
    }

    @Override
    public char getNumericShortcut() {
        return this.wrapped.getNumericShortcut();
    }

    @Override
    public MenuItem setAlphabeticShortcut(char shortcut) {
        this.wrapped.setAlphabeticShortcut(shortcut);
        return this;
    }

    @Override
    public char getAlphabeticShortcut() {
        return this.wrapped.getAlphabeticShortcut();
    }

    @Override
    public MenuItem setCheckable(boolean value) {
        // Checkable and checked are forwarded separately; whether checking an item that is not
        // checkable has any effect is up to the wrapped item.
        this.wrapped.setCheckable(value);
        return this;
    }

    @Override
    public boolean isCheckable() {
        return this.wrapped.isCheckable();
    }

    @Override
    public MenuItem setChecked(boolean value) {
        this.wrapped.setChecked(value);
        return this;
    }

    @Override
    public boolean isChecked() {
        return this.wrapped.isChecked();
    }

    @Override
    public MenuItem setVisible(boolean value) {
        // Visibility and enablement are read back from the wrapped item, so a change made there
        // directly shows up here too.
        this.wrapped.setVisible(value);
        return this;
    }

    @Override
    public boolean isVisible() {
        return this.wrapped.isVisible();
    }

    @Override
    public MenuItem setEnabled(boolean value) {
        this.wrapped.setEnabled(value);
        return this;
    }

    @Override
    public boolean isEnabled() {
        return this.wrapped.isEnabled();
    }

    @Override
    public boolean hasSubMenu() {
        return this.wrapped.hasSubMenu();
    }

    @Override
    public SubMenu getSubMenu() {
        // The submenu is returned as the wrapped item gives it, not wrapped in turn.
        return this.wrapped.getSubMenu();
    }

    @Override
    public MenuItem setOnMenuItemClickListener(MenuItem.OnMenuItemClickListener listener) {
        // The listener is handed to the wrapped item, which decides which MenuItem a click reports
        // to it.
        this.wrapped.setOnMenuItemClickListener(listener);
        return this;
    }

    @Override
    public ContextMenu.ContextMenuInfo getMenuInfo() {
        return this.wrapped.getMenuInfo();
    }

    @Override
    public void setShowAsAction(int value) {
        // The platform signature returns void here, unlike setShowAsActionFlags, so there is no
        // wrapper to return.
        this.wrapped.setShowAsAction(value);
    }

    @Override
    public MenuItem setShowAsActionFlags(int value) {
        this.wrapped.setShowAsActionFlags(value);
        return this;
    }

    @Override
    public MenuItem setActionView(View view) {
        // Both action view overloads forward unchanged; the given or inflated view is then read
        // back through getActionView.
        this.wrapped.setActionView(view);
        return this;
    }

    @Override
    public MenuItem setActionView(int resId) {
        this.wrapped.setActionView(resId);
        return this;
    }

    @Override
    public View getActionView() {
        return this.wrapped.getActionView();
    }

    @Override
    public MenuItem setActionProvider(ActionProvider provider) {
        this.wrapped.setActionProvider(provider);
        return this;
    }

    @Override
    public ActionProvider getActionProvider() {
        return this.wrapped.getActionProvider();
    }

    @Override
    public boolean expandActionView() {
        // The wrapped item's result is passed back unchanged for expanding and collapsing alike.
        return this.wrapped.expandActionView();
    }

    @Override
    public boolean collapseActionView() {
        return this.wrapped.collapseActionView();
    }

    @Override
    public boolean isActionViewExpanded() {
        return this.wrapped.isActionViewExpanded();
    }

    @Override
    public MenuItem setOnActionExpandListener(MenuItem.OnActionExpandListener listener) {
        // Like the click listener, this one is registered on the wrapped item.
        this.wrapped.setOnActionExpandListener(listener);
        return this;
    }
}
