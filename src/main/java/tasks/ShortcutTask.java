package tasks;

import actions.ActionHandle;
import androidx.fragment.app.u_2;
import app.dispatch2.DispatchTask;
import compat.ShortcutSpec;
import threads.MainThreadExecutor;

/** Pins a home screen shortcut on the main thread, then finishes the pending action. */
public final class ShortcutTask implements Runnable {
    public final u_2 activity;
    public final ShortcutSpec spec;
    public ActionHandle pendingAction;

    public ShortcutTask(u_2 activity, ShortcutSpec spec, ActionHandle pendingAction) {
        this.activity = activity;
        this.spec = spec;
        this.pendingAction = pendingAction;
    }

    @Override
    public void run() {
        // Pinning goes through the activity, so it is sent to the main thread. It runs inline when
        // already there.
        MainThreadExecutor.runOnMain(new DispatchTask(this, this.activity, this.spec, 20));
    }
}
