// Stand-in for AndroidX AppCompat's ActionMenuView: its menu builder callback and item click listener.
package androidx.appcompat.widget;

import menu.MenuCallback;

import widgetmenu.ItemClickListener;

public class ActionMenuView {
    public MenuCallback menuCallback;
    public ItemClickListener itemClickListener;
}
