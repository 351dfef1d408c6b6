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

public class MenuModel implements Menu {
    public final Context context;
    public final ArrayList<MenuItemModel> items = new ArrayList<>();
    public MenuCallback callback;
    public PresenterCallback presenter;

    public MenuModel(Context context) {
        this.context = context;
    }

    public MenuModel getRootMenu() {
        return this;
    }

    public void close(boolean allMenusAreClosing) {
        if (this.presenter != null) {
            this.presenter.onCloseMenu(this, allMenusAreClosing);
        }
    }

    /**
     * Invokes the item; a sub menu stays open with flag 4, any other item closes the menu unless flag 1.
     */
    public boolean performItemAction(MenuItem item, int flags) {
        MenuItemModel model = (MenuItemModel) item;
        boolean invoked = model.isEnabled() && model.invoke();
        if (model.hasSubMenu() ? (flags & 4) == 0 : (flags & 1) == 0) {
            close(!model.hasSubMenu());
        }
        return invoked;
    }

    public void onItemsChanged() {
        MenuCallback rootCallback = getRootMenu().callback;
        if (rootCallback != null) {
            rootCallback.onMenuItemsChanged(this);
        }
    }

    @Override public MenuItem add(CharSequence title) { return add(0, 0, 0, title); }
    @Override public MenuItem add(int titleRes) { return add(0, 0, 0, titleRes); }
    @Override public MenuItem add(int groupId, int itemId, int order, int titleRes) { return add(groupId, itemId, order, this.context.getString(titleRes)); }

    @Override
    public MenuItem add(int groupId, int itemId, int order, CharSequence title) {
        int index = this.items.size();
        while (index > 0 && this.items.get(index - 1).order > order) {
            index--;
        }
        MenuItemModel item = new MenuItemModel(this, groupId, itemId, order, title);
        this.items.add(index, item);
        onItemsChanged();
        return item;
    }

    @Override public SubMenu addSubMenu(CharSequence title) { return addSubMenu(0, 0, 0, title); }
    @Override public SubMenu addSubMenu(int titleRes) { return addSubMenu(0, 0, 0, titleRes); }
    @Override public SubMenu addSubMenu(int groupId, int itemId, int order, int titleRes) { return addSubMenu(groupId, itemId, order, this.context.getString(titleRes)); }

    @Override
    public SubMenu addSubMenu(int groupId, int itemId, int order, CharSequence title) {
        MenuItemModel item = (MenuItemModel) add(groupId, itemId, order, title);
        item.subMenu = new SubMenuModel(this, item);
        return item.subMenu;
    }

    @Override public int addIntentOptions(int groupId, int itemId, int order, ComponentName caller, Intent[] specifics, Intent intent, int flags, MenuItem[] outSpecificItems) { throw new UnsupportedOperationException(); }

    @Override
    public void removeItem(int id) {
        this.items.remove(findItem(id));
        onItemsChanged();
    }

    @Override
    public void removeGroup(int groupId) {
        for (int i = this.items.size() - 1; i >= 0; i--) {
            if (this.items.get(i).groupId == groupId) {
                this.items.remove(i);
            }
        }
        onItemsChanged();
    }

    @Override
    public void clear() {
        this.items.clear();
        onItemsChanged();
    }

    @Override
    public void setGroupCheckable(int group, boolean checkable, boolean exclusive) {
        for (MenuItemModel item : this.items) {
            item.checkable = item.groupId == group ? checkable : item.checkable;
        }
    }

    @Override
    public void setGroupVisible(int group, boolean visible) {
        for (MenuItemModel item : this.items) {
            item.visible = item.groupId == group ? visible : item.visible;
        }
    }

    @Override
    public void setGroupEnabled(int group, boolean enabled) {
        for (MenuItemModel item : this.items) {
            item.enabled = item.groupId == group ? enabled : item.enabled;
        }
    }

    @Override
    public boolean hasVisibleItems() {
        for (MenuItemModel item : this.items) {
            if (item.visible) {
                return true;
            }
        }
        return false;
    }

    @Override
    public MenuItem findItem(int id) {
        for (MenuItemModel item : this.items) {
            MenuItem found = item.itemId == id ? item : item.subMenu != null ? item.subMenu.findItem(id) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Override public int size() { return this.items.size(); }
    @Override public MenuItem getItem(int index) { return this.items.get(index); }
    @Override public void close() { close(true); }
    @Override public boolean performShortcut(int keyCode, KeyEvent event, int flags) { throw new UnsupportedOperationException(); }
    @Override public boolean isShortcutKey(int keyCode, KeyEvent event) { throw new UnsupportedOperationException(); }

    @Override
    public boolean performIdentifierAction(int id, int flags) {
        MenuItem item = findItem(id);
        return item != null && performItemAction(item, flags);
    }

    @Override public void setQwertyMode(boolean isQwerty) { throw new UnsupportedOperationException(); }
}
