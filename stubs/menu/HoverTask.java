// Stand-in for AndroidX AppCompat's delayed sub menu open on hover.
package menu;

import app.media.bridge.MediaBridge;

public final class HoverTask implements Runnable {
    public final MediaBridge bridge;
    public final MenuEntry nextEntry;
    public final MenuItemModel item;
    public final MenuModel menu;
    public final int kind;

    public HoverTask(MediaBridge bridge, MenuEntry nextEntry, MenuItemModel item, MenuModel menu, int kind) {
        this.bridge = bridge;
        this.nextEntry = nextEntry;
        this.item = item;
        this.menu = menu;
        this.kind = kind;
    }

    /**
     * Closes the menu shown after the hovered one at once, then opens the item's sub menu.
     */
    @Override
    public void run() {
        CascadingPopup popup = (CascadingPopup) this.bridge.delegate;
        if (this.nextEntry != null) {
            popup.closingImmediately = true;
            this.nextEntry.menu.close(false);
            popup.closingImmediately = false;
        }
        if (this.item.isEnabled() && this.item.hasSubMenu()) {
            this.menu.performItemAction(this.item, 4);
        }
    }
}
