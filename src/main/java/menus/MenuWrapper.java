/*
 * Presents a MenuModel as a platform Menu by forwarding every call and return value unchanged.
 * Items and submenus returned by add, addSubMenu, findItem and getItem come straight from the
 * wrapped menu and are not wrapped here. ModeWrapper builds one of these around its mode's menu
 * each time getMenu is called.
 */
package menus;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;

import menu.MenuModel;

/**
 * A platform menu that passes everything on to the wrapped menu.
 */
public class MenuWrapper implements Menu {
    public final Context context;
    /**
     * The menu every call goes to; this wrapper keeps no items of its own.
     */
    public final MenuModel wrapped;

    public MenuWrapper(Context context, MenuModel wrapped) {
        this.context = context;
        this.wrapped = wrapped;
    }

    @Override
    public MenuItem add(CharSequence title) {
        return this.wrapped.add(title);
    }

    @Override
    public MenuItem add(int titleRes) {
        return this.wrapped.add(titleRes);
    }

    @Override
    public MenuItem add(int groupId, int itemId, int order, CharSequence title) {
        // Group, id and order pass through untouched; the overloads differ only in taking the
        // title as text or as a string resource.
        return this.wrapped.add(groupId, itemId, order, title);
    }

    @Override
    public MenuItem add(int groupId, int itemId, int order, int titleRes) {
        return this.wrapped.add(groupId, itemId, order, titleRes);
    }

    @Override
    public SubMenu addSubMenu(CharSequence title) {
        return this.wrapped.addSubMenu(title);
    }

    @Override
    public SubMenu addSubMenu(int titleRes) {
        return this.wrapped.addSubMenu(titleRes);
    }

    @Override
    public SubMenu addSubMenu(int groupId, int itemId, int order, CharSequence title) {
        return this.wrapped.addSubMenu(groupId, itemId, order, title);
    }

    @Override
    public SubMenu addSubMenu(int groupId, int itemId, int order, int titleRes) {
        return this.wrapped.addSubMenu(groupId, itemId, order, titleRes);
    }

    @Override
    public int addIntentOptions(int groupId, int itemId, int order, ComponentName caller, Intent[] specifics, Intent intent, int flags, MenuItem[] outSpecificItems) {
        // outSpecificItems is filled, if at all, by the wrapped menu, and its returned count is
        // passed back.
        return this.wrapped.addIntentOptions(groupId, itemId, order, caller, specifics, intent, flags, outSpecificItems);
    }

    @Override
    public void removeItem(int id) {
        // Removal acts on the wrapped menu, so items added to the model directly are removed the
        // same way as those added here.
        this.wrapped.removeItem(id);
    }

    @Override
    public void removeGroup(int groupId) {
        this.wrapped.removeGroup(groupId);
    }

    @Override
    public void clear() {
        this.wrapped.clear();
    }

    @Override
    public void setGroupCheckable(int groupId, boolean checkable, boolean exclusive) {
        // exclusive is forwarded as given; any radio-style behavior is left to the wrapped menu.
        this.wrapped.setGroupCheckable(groupId, checkable, exclusive);
    }

    @Override
    public void setGroupVisible(int groupId, boolean visible) {
        this.wrapped.setGroupVisible(groupId, visible);
    }

    @Override
    public void setGroupEnabled(int groupId, boolean enabled) {
        this.wrapped.setGroupEnabled(groupId, enabled);
    }

    @Override
    public boolean hasVisibleItems() {
        return this.wrapped.hasVisibleItems();
    }

    @Override
    public MenuItem findItem(int id) {
        return this.wrapped.findItem(id);
    }

    @Override
    public int size() {
        // size and getItem read the wrapped menu at call time, so an index taken before a removal
        // may no longer be valid.
        return this.wrapped.size();
    }

    @Override
    public MenuItem getItem(int index) {
        return this.wrapped.getItem(index);
    }

    @Override
    public void close() {
        this.wrapped.close();
    }

    @Override
    public boolean performShortcut(int keyCode, KeyEvent event, int flags) {
        // Shortcut matching, identifier actions and qwerty mode are all decided by the wrapped
        // menu; the flags pass through unchanged.
        return this.wrapped.performShortcut(keyCode, event, flags);
    }

    @Override
    public boolean isShortcutKey(int keyCode, KeyEvent event) {
        return this.wrapped.isShortcutKey(keyCode, event);
    }

    @Override
    public boolean performIdentifierAction(int id, int flags) {
        return this.wrapped.performIdentifierAction(id, flags);
    }

    @Override
    public void setQwertyMode(boolean isQwerty) {
        this.wrapped.setQwertyMode(isQwerty);
    }
}
