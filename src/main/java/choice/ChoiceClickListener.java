/*
 * Hands the index chosen in a dialog to its binding, which stores it and runs the listener, and
 * only then dismisses the dialog.
 */
package choice;

import android.content.DialogInterface;

import binding.ListenerBinding;

public final class ChoiceClickListener implements DialogInterface.OnClickListener {
    public final ListenerBinding binding;

    public ChoiceClickListener(ListenerBinding binding, int kind) {
        this.binding = binding;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.binding.onChosen(which);
        dialog.dismiss();
    }
}
