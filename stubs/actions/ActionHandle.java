// Stand-in for a support library's action mode handle: finishing it ends the action mode.
package actions;

import android.view.ActionMode;

public final class ActionHandle {
    private final ActionMode mode;

    public ActionHandle(ActionMode mode) {
        this.mode = mode;
    }

    public void finish() {
        this.mode.finish();
    }
}
