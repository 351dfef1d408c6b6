/*
 * Dismisses the dialog on any button. For every kind but 2 it then opens a second dialog with an
 * OK button that has no listener. The text is the relay help string for kind 0 and the protected
 * help string for any other kind.
 */
package dialogs;

import android.content.Context;
import android.content.DialogInterface;

import org.thoughtcrime.securesms.R;

/**
 * A button of a message's info dialog: kind 0 explains relay changes, 1 protection, 2 only closes it.
 */
public final class DialogButtonHandler implements DialogInterface.OnClickListener {
    public final Context context;
    public final int kind;

    public DialogButtonHandler(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // Kind 2 stops after the dismiss, so its button only closes the dialog.
        if (this.kind != 2) {
            g.k_2 builder = new g.k_2(this.context);
            builder.a.f = this.context.getString(this.kind == 0 ? R.string.h_help_relay : R.string.h_help_protected);
            builder.setPositiveButton(R.string.ok, null).d();
        }
    }
}
