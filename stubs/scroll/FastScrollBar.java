// Stand-in for RecyclerView's fast scroller: a bar faded in by show and out 1.5 s later
// (states 0 hidden, 1 showing, 2 shown, 3 hiding).
package scroll;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;

import app.tasks.TaskRunner;

public class FastScrollBar extends AnimatorListenerAdapter implements ValueAnimator.AnimatorUpdateListener {
    public final ValueAnimator showHideAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
    public final View bar;
    public int animationState;
    private final TaskRunner hide = new TaskRunner(this, 29);

    public FastScrollBar(View bar) {
        this.bar = bar;
        bar.setAlpha(0.0f);
        this.showHideAnimator.addUpdateListener(this);
        this.showHideAnimator.addListener(this);
    }

    public void show() {
        if (this.animationState == 0 || this.animationState == 3) {
            this.showHideAnimator.cancel();
            this.animationState = 1;
            this.showHideAnimator.setFloatValues(this.bar.getAlpha(), 1.0f);
            this.showHideAnimator.setDuration(500);
            this.showHideAnimator.start();
        }
        this.bar.removeCallbacks(this.hide);
        this.bar.postDelayed(this.hide, 1500);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        this.bar.setAlpha((Float) animator.getAnimatedValue());
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Unlike RecyclerView's fast scroller, ends caused by cancel are not skipped: cancelling
        // in state 3 first sets 0, then show sets 1.
        if (this.animationState == 1) {
            this.animationState = 2;
        } else if (this.animationState == 3) {
            this.animationState = 0;
        }
    }
}
