// Stand-in for AndroidX Fragment's DialogFragment: its dialog (A0) and the listener told of its dismissal (s0).
package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;

public class m_2 implements DialogInterface.OnDismissListener {
    public final Dialog A0;
    public DialogInterface.OnDismissListener s0 = this;

    public m_2(Dialog dialog) {
        this.A0 = dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        dialog.dismiss();
    }
}
