// Stand-in for AndroidX AppCompat's delayed sub menu open on hover.
package menu;

import app.media.bridge.MediaBridge;

public final class HoverTask implements Runnable {
    public final MenuEntry nextEntry;
    public final MenuItemModel item;

    public HoverTask(MediaBridge bridge, MenuEntry nextEntry, MenuItemModel item, MenuModel menu, int kind) {
        this.nextEntry = nextEntry;
        this.item = item;
    }

    /**
     * Closes the menu shown after the hovered one, then selects the item when it opens an enabled sub menu.
     */
    @Override
    public void run() {
        if (this.nextEntry != null) {
            this.nextEntry.menu.close(false);
        }
        if (this.item.isEnabled() && this.item.hasSubMenu()) {
            // Only invoke() runs here; AppCompat calls the menu's performItemAction, which also
            // opens the sub menu.
            this.item.invoke();
        }
    }
}
