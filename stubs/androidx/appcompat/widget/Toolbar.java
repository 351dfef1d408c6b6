// Stand-in for AndroidX AppCompat's Toolbar: its menu, menu providers and item click callback.
package androidx.appcompat.widget;

import android.content.Context;

import androidx.core.view.MenuHostHelper;
import androidx.fragment.app.D_2;

import java.util.ArrayList;

import menu.MenuModel;

import widgetmenu.ToolbarMenuCallback;

public class Toolbar {
    public final MenuModel menu;
    public final MenuHostHelper b0 = new MenuHostHelper();
    public ToolbarMenuCallback menuCallback;
    public ArrayList providedItems = new ArrayList();

    public Toolbar(Context context) {
        this.menu = new MenuModel(context);
    }

    /**
     * Invalidates the menu: the items the providers added are removed and each provider adds its own again.
     */
    public void invalidateMenu() {
        ArrayList items = this.menu.items;
        items.removeAll(this.providedItems);
        ArrayList before = new ArrayList(items);
        for (Object provider : this.b0.c) {
            ((D_2) provider).a.onCreateMenu(this.menu);
        }
        this.providedItems = new ArrayList(items);
        this.providedItems.removeAll(before);
    }
}
