package org.thoughtcrime.securesms.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import app.ui.listeners.AnimatorEndListener;

import org.thoughtcrime.securesms.R;

/**
 * A search bar whose close button fades it out.
 */
public class SearchToolbar extends LinearLayout implements View.OnClickListener {

    public SearchToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findViewById(R.id.h_search_close).setOnClickListener(this);
    }

    // A running fade is stopped first, so it cannot hide the toolbar again.
    public void display() {
        animate().cancel();
        // Alpha is reset because a cancelled fade may have stopped part way.
        setAlpha(1.0f);
        setVisibility(View.VISIBLE);
    }

    // Fades out; hidden when the fade ends.
    public void hide() {
        // Lasts 200 ms. The listener is set on the view's shared animator, so it replaces any
        // earlier one.
        animate().alpha(0.0f).setDuration(200).setListener(new AnimatorEndListener(this, 1)).start();
    }

    @Override
    public void onClick(View view) {
        hide();
    }
}
