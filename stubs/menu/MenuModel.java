// Stand-in for AndroidX AppCompat's MenuBuilder: items in order, with the callback and presenter it reports to.
package menu;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;

import java.util.ArrayList;

/**
 * Only the members the app reaches work; the other Menu members throw.
 */
public class MenuModel implements Menu {
    public final Context context;
    public final ArrayList<MenuItemModel> items = new ArrayList<>();
    public MenuCallback callback;
    public PresenterCallback presenter;

    public MenuModel(Context context) {
        this.context = context;
    }

    static UnsupportedOperationException unsupported() {
        return new UnsupportedOperationException();
    }

    public MenuModel getRootMenu() {
        return this;
    }

    /**
     * Tells one presenter and has no guard against re-entry, while AppCompat's builder tells every
     * added presenter and ignores a close that comes while one is already running.
     */
    public void close(boolean allMenusAreClosing) {
        if (this.presenter != null) {
            this.presenter.onCloseMenu(this, allMenusAreClosing);
        }
    }

    public void onItemsChanged() {
        MenuCallback rootCallback = getRootMenu().callback;
        if (rootCallback != null) {
            rootCallback.onMenuItemsChanged(this);
        }
    }

    @Override
    public MenuItem add(CharSequence title) {
        MenuItemModel item = new MenuItemModel(this, title);
        this.items.add(item);
        onItemsChanged();
        return item;
    }

    @Override
    public SubMenu addSubMenu(CharSequence title) {
        MenuItemModel item = (MenuItemModel) add(title);
        // The sub menu gets no header title here, while AppCompat's item sets the header from its
        // own title when a sub menu is attached.
        item.subMenu = new SubMenuModel(this, item);
        return item.subMenu;
    }

    @Override
    public void clear() {
        this.items.clear();
        onItemsChanged();
    }

    @Override public int size() { return this.items.size(); }
    @Override public MenuItem getItem(int index) { return this.items.get(index); }
    @Override public MenuItem add(int titleRes) { throw unsupported(); }
    @Override public MenuItem add(int groupId, int itemId, int order, CharSequence title) { throw unsupported(); }
    @Override public MenuItem add(int groupId, int itemId, int order, int titleRes) { throw unsupported(); }
    @Override public SubMenu addSubMenu(int titleRes) { throw unsupported(); }
    @Override public SubMenu addSubMenu(int groupId, int itemId, int order, CharSequence title) { throw unsupported(); }
    @Override public SubMenu addSubMenu(int groupId, int itemId, int order, int titleRes) { throw unsupported(); }
    @Override public int addIntentOptions(int groupId, int itemId, int order, ComponentName caller, Intent[] specifics, Intent intent, int flags, MenuItem[] outSpecificItems) { throw unsupported(); }
    @Override public void removeItem(int id) { throw unsupported(); }
    @Override public void removeGroup(int groupId) { throw unsupported(); }
    @Override public void setGroupCheckable(int group, boolean checkable, boolean exclusive) { throw unsupported(); }
    @Override public void setGroupVisible(int group, boolean visible) { throw unsupported(); }
    @Override public void setGroupEnabled(int group, boolean enabled) { throw unsupported(); }
    @Override public boolean hasVisibleItems() { throw unsupported(); }
    @Override public MenuItem findItem(int id) { throw unsupported(); }
    @Override public void close() { throw unsupported(); }
    @Override public boolean performShortcut(int keyCode, KeyEvent event, int flags) { throw unsupported(); }
    @Override public boolean isShortcutKey(int keyCode, KeyEvent event) { throw unsupported(); }
    @Override public boolean performIdentifierAction(int id, int flags) { throw unsupported(); }
    @Override public void setQwertyMode(boolean isQwerty) { throw unsupported(); }
}
