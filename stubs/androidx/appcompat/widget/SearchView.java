// Stand-in for AppCompat's SearchView: query field H, go button M, voice button O_3, query listener f0.
package androidx.appcompat.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.ui.listeners.SearchTextWatcher;

public class SearchView extends LinearLayout {
    public interface OnQueryTextListener {
        boolean g(String newText);
    }

    public final EditText H;
    public final View M;
    public final View O_3;
    public final View closeButton;
    public OnQueryTextListener f0;
    // Iconified, submit button enabled, voice button enabled.
    public boolean j0, p0, q0;
    // Last query told, current query.
    public CharSequence r0, s0;

    public SearchView(Context context) {
        super(context);
        this.H = new EditText(context);
        this.M = new View(context);
        this.O_3 = new View(context);
        this.closeButton = new View(context);
        addView(this.H);
        addView(this.closeButton);
        addView(this.M);
        addView(this.O_3);
        this.H.addTextChangedListener(new SearchTextWatcher(this, 2));
    }

    // Submit button.
    public void w(boolean hasText) {
        this.M.setVisibility(this.p0 && !this.j0 && hasText ? View.VISIBLE : View.GONE);
    }

    // Close button.
    public void s() {
        this.closeButton.setVisibility(TextUtils.isEmpty(this.H.getText()) ? View.GONE : View.VISIBLE);
    }

    // Voice button only while the go button is hidden.
    public void v() {
        if (this.M.getVisibility() == View.VISIBLE) {
            this.O_3.setVisibility(View.GONE);
        }
    }
}
