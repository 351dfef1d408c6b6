package tasks;

import android.app.ProgressDialog;

import app.dispatch2.DispatchTask;
import com.b44t.messenger.DcContext;
import fragments.ActionFragment;

/** Resends messages in the background behind a progress dialog; the outcome is shown on the main thread. */
public class ContactTask extends ActionFragment {

    /**
     * Needs an attached activity for the dialog. The dialog is kept in progress while the resend
     * runs off the main thread.
     */
    public void resend(DcContext dcContext, int[] msgIds) {
        this.progress = ProgressDialog.show(getActivity(), null, null, true);
        new Thread(new DispatchTask(this, dcContext, msgIds, 21)).start();
    }
}
