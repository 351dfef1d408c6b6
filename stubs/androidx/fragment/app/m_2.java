// Stand-in for AndroidX Fragment's DialogFragment: its dialog and the listener told of its dismissal.
package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;

public class m_2 implements DialogInterface.OnDismissListener {
    public final Dialog dialog;
    public DialogInterface.OnDismissListener onDismissListener = this;

    public m_2(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        dialog.dismiss();
    }
}
