/*
 * Runs a float animation from the view's alpha at call time to the target alpha, and hands each
 * frame to an AnimationUpdateListener built with this object and kind 4.
 */
package app.fade;

import android.animation.ValueAnimator;
import android.view.View;

import app.ui.transform.AnimationUpdateListener;

/**
 * Fades a view from its current alpha to another.
 */
public final class FadeView {
    public final View view;

    public FadeView(View view) {
        this.view = view;
    }

    public void fadeTo(float alpha) {
        ValueAnimator animator = ValueAnimator.ofFloat(this.view.getAlpha(), alpha);
        animator.addUpdateListener(new AnimationUpdateListener(this, 4));
        animator.start();
    }
}
