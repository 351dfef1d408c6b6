/*
 * A search bar with a clear action. Changes to the text field go to a SearchTextWatcher, and the
 * clear action empties the field. After each size change a DispatchRunnable is posted to grow the
 * clear action's touch area by hitAreaPadding pixels per side.
 */
package org.thoughtcrime.securesms.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.ui.listeners.DispatchRunnable;
import app.ui.listeners.SearchTextWatcher;
import app.ui.listeners.SelectionCallback;

import org.thoughtcrime.securesms.R;

public class ContactFilterToolbar extends LinearLayout implements View.OnClickListener {
    // Pixels the clear action's touch area grows by on each side.
    public static final int hitAreaPadding = 24;

    public EditText searchText;
    public View clearAction;
    public boolean clearActionEnabled = true;
    public SelectionCallback listener;

    public ContactFilterToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.searchText = findViewById(R.id.h_search_text);
        this.clearAction = findViewById(R.id.h_search_clear);
        this.clearAction.setOnClickListener(this);
        // The clear action starts hidden; INVISIBLE keeps its space in the layout.
        setClearAction(null);
        this.searchText.addTextChangedListener(new SearchTextWatcher(this, 0));
    }

    // The clear action's touch area is grown once the toolbar is laid out at its size.
    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        post(new DispatchRunnable(this.clearAction, hitAreaPadding, this, 0));
    }

    /**
     * Only whether action is null matters: null hides the clear action, anything else shows it.
     */
    public void setClearAction(View action) {
        this.clearAction.setVisibility(action == null ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        // Setting the text to empty also fires the text watcher added in onFinishInflate.
        this.searchText.setText("");
    }
}
