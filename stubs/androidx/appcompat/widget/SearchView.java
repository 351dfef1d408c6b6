// Stand-in for AppCompat's SearchView: query field, go button, voice button, query listener.
package androidx.appcompat.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.ui.listeners.SearchTextWatcher;

public class SearchView extends LinearLayout {
    public interface OnQueryTextListener {
        boolean onQueryTextChange(String newText);
    }

    public final EditText queryText;
    public final View goButton;
    public final View voiceButton;
    public final View closeButton;
    public OnQueryTextListener queryListener;
    public boolean iconified, submitButtonEnabled, voiceButtonEnabled;
    // Last query told, current query.
    public CharSequence oldQuery, userQuery;

    public SearchView(Context context) {
        super(context);
        this.queryText = new EditText(context);
        this.goButton = new View(context);
        this.voiceButton = new View(context);
        this.closeButton = new View(context);
        addView(this.queryText);
        addView(this.closeButton);
        addView(this.goButton);
        addView(this.voiceButton);
        this.queryText.addTextChangedListener(new SearchTextWatcher(this, 2));
    }

    public void updateSubmitButton(boolean hasText) {
        // AppCompat also requires focus and an enabled submit area, and shows the button without
        // text when voice search is off; this stub checks only these three.
        this.goButton.setVisibility(this.submitButtonEnabled && !this.iconified && hasText ? View.VISIBLE : View.GONE);
    }

    public void updateCloseButton() {
        this.closeButton.setVisibility(TextUtils.isEmpty(this.queryText.getText()) ? View.GONE : View.VISIBLE);
    }

    // Voice button only while the go button is hidden.
    public void updateSubmitArea() {
        if (this.goButton.getVisibility() == View.VISIBLE) {
            this.voiceButton.setVisibility(View.GONE);
        }
    }
}
