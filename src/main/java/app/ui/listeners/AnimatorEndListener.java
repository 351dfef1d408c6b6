/*
 * Runs a follow-up step when an animation ends, picked by mode, with owner cast to the type that
 * mode needs. Mode 0 hides an input panel's quote and may clear the draft, and mode 1 hides a
 * search toolbar. Any other mode scales a pulsing button back to 1 over 150 ms and chains a mode-2
 * listener that posts a delayed task. Cancel, repeat and start do nothing.
 */
package app.ui.listeners;

import android.animation.Animator;
import android.view.View;

import org.thoughtcrime.securesms.ConversationActivity;
import org.thoughtcrime.securesms.components.InputPanel;
import org.thoughtcrime.securesms.components.QuoteView;
import org.thoughtcrime.securesms.components.SearchToolbar;
import org.thoughtcrime.securesms.components.registration.PulsingFloatingActionButton;

import tasks.TaskRunnable;

public final class AnimatorEndListener implements Animator.AnimatorListener {

    public final int mode;
    public final Object owner;

    public AnimatorEndListener(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.mode) {
            case 0:
                InputPanel inputPanel = (InputPanel) this.owner;
                QuoteView view = inputPanel.quoteView;
                view.quoteMessage = null;
                view.quoteAuthor = null;
                view.setVisibility(View.GONE);
                InputPanelListener host = inputPanel.listener;
                if (host != null) {
                    // The panel's listener is assumed to be the conversation activity. The draft
                    // flag is reset after use, so it applies to one hide only.
                    ConversationActivity activity = (ConversationActivity) host;
                    if (activity.clearDraftOnQuoteHide) {
                        activity.composeText.setText("");
                    }
                    activity.clearDraftOnQuoteHide = false;
                    return;
                }
                return;
            case 1:
                ((SearchToolbar) this.owner).setVisibility(View.INVISIBLE);
                return;
            // Here owner is the listener built in the default branch, so owner.owner is the
            // button. The task runs 3000 ms after the scale-back ends.
            case 2:
                ((PulsingFloatingActionButton) ((AnimatorEndListener) this.owner).owner).postDelayed(new TaskRunnable(this, 11), 3000);
                return;
            default:
                View button = (PulsingFloatingActionButton) this.owner;
                button.clearAnimation();
                button.animate().scaleX(1.0f).scaleY(1.0f).setDuration(150).setListener(new AnimatorEndListener(this, 2)).start();
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
