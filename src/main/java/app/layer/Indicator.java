package app.layer;

import android.animation.ValueAnimator;
import android.view.View;

import app.ui.transform.AnimationUpdateListener;

/**
 * A level from 0 to 1 that the view reads when it draws (the editor's selection highlight).
 */
public final class Indicator {
    public final View view;
    public float level;

    public Indicator(View view) {
        this.view = view;
    }

    public void show() {
        // Always runs from 0, so each show replays the whole fade-in, even when already shown.
        ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
        animator.addUpdateListener(new AnimationUpdateListener(this, 2));
        animator.start();
    }

    public void refresh() {
        // Only invalidates; the view reads level on its next draw.
        this.view.invalidate();
    }
}
