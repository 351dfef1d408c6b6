// Stand-in for AppCompat's menu builder as the toolbar action bar fills it: item-change reports can pause.
package menubar;

import android.content.Context;

import menu.MenuModel;

public class MenuImpl extends MenuModel {
    private boolean paused;
    private boolean changedWhilePaused;

    public MenuImpl(Context context) {
        super(context);
    }

    public void pauseItemUpdates() {
        this.paused = true;
    }

    public void resumeItemUpdates() {
        this.paused = false;
        if (this.changedWhilePaused) {
            this.changedWhilePaused = false;
            onItemsChanged();
        }
    }

    @Override
    public void onItemsChanged() {
        if (this.paused) {
            this.changedWhilePaused = true;
        } else {
            super.onItemsChanged();
        }
    }
}
