// Stand-in for AndroidX Preference's text input dialog: shows the keyboard once its field has focus, retrying for a second.
package settings;

import android.content.Context;
import android.os.SystemClock;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import app.tasks.TaskRunner;

public class InputDialogFragment {
    public final EditText editText;
    private final long showUntil;

    public InputDialogFragment(EditText editText) {
        this.editText = editText;
        this.showUntil = SystemClock.uptimeMillis() + 1000;
    }

    public void showSoftInput() {
        if (this.editText.isFocused()) {
            ((InputMethodManager) this.editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(this.editText, 0);
        } else if (SystemClock.uptimeMillis() < this.showUntil) {
            this.editText.postDelayed(new TaskRunner(this, 24), 50);
        }
    }
}
