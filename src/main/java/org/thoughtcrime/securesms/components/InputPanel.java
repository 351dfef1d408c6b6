/*
 * The message compose panel. After inflation it wires the attach and send buttons to
 * PanelClickListener instances told apart by 0 and 1, and registers itself as an option listener
 * so option changes set the compose hint. setQuote shows a quote above the field and clearQuote
 * animates it away. handleButtonClick animates the send button before telling the listener.
 */
package org.thoughtcrime.securesms.components;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.ui.listeners.AnimatorEndListener;
import app.ui.listeners.InputPanelListener;
import app.ui.listeners.PanelClickListener;
import app.ui.listeners.TaggedHolder;
import app.ui.listeners.ViewAnimationUpdater;

import conversation.Option;
import conversation.OptionListener;

import java.util.LinkedList;

import org.thoughtcrime.securesms.R;

public class InputPanel extends LinearLayout implements OptionListener {
    public static final int DEFAULT_STATE = 0;

    public interface ClickCallback {
        void onClicked();
    }

    public QuoteView quoteView;
    public InputPanelListener listener;
    public ClickCallback clickCallback;
    public View sendButton;

    public InputPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.quoteView = findViewById(R.id.h_quote_view);
        findViewById(R.id.h_attach_button).setOnClickListener(new PanelClickListener(this, 0));
        this.sendButton = findViewById(R.id.h_send_button);
        this.sendButton.setOnClickListener(new PanelClickListener(this, 1));
        // The holder's source serves as a LinkedList of option listeners; the panel joins it
        // before notifyListeners runs.
        TaggedHolder options = new TaggedHolder(getContext());
        ((LinkedList) options.source).add(this);
        options.notifyListeners();
    }

    // The send option's description is the compose field's hint.
    @Override
    public void onOptionChanged(Option option) {
        ((EditText) findViewById(R.id.h_compose_text)).setHint(option.description);
    }

    public void setQuote(CharSequence author, CharSequence message) {
        this.quoteView.setQuote(author, message);
        // Resetting to WRAP_CONTENT lets the quote take its content's height again, whatever fixed
        // height its layout params held.
        this.quoteView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        this.quoteView.setVisibility(View.VISIBLE);
        this.quoteView.requestLayout();
    }

    // Shrinks the quote away; the quote is cleared when the animation ends.
    public void clearQuote() {
        // Animates from the current height to 0; a quote not yet laid out has height 0, so nothing
        // shrinks.
        ValueAnimator animator = ValueAnimator.ofInt(this.quoteView.getHeight(), 0);
        animator.addUpdateListener(new ViewAnimationUpdater(this.quoteView, 0));
        animator.addListener(new AnimatorEndListener(this, 0));
        animator.start();
    }

    public void handleButtonClick() {
        ValueAnimator animator = ValueAnimator.ofFloat(0.8f, 1.0f);
        animator.addUpdateListener(new ViewAnimationUpdater(this.sendButton, 1));
        animator.start();
        // With no listener set, a click only plays the animation.
        if (this.listener != null) {
            this.listener.onSendClicked();
        }
    }
}
