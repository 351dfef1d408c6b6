/*
 * Animates offset from its current value to a target through an AnimationUpdateListener of kind 3.
 * invalidate sets the translationX of the child with the given id inside parent to offset.
 */
package app.strip;

import android.animation.ValueAnimator;
import android.view.View;

import app.ui.transform.AnimationUpdateListener;

/**
 * Slides the view regionId inside parent sideways to offset.
 */
public final class Strip {
    public final View parent;
    public final int regionId;
    public float offset;

    public Strip(View parent, int regionId) {
        this.parent = parent;
        this.regionId = regionId;
    }

    public void slideTo(float offset) {
        ValueAnimator animator = ValueAnimator.ofFloat(this.offset, offset);
        animator.addUpdateListener(new AnimationUpdateListener(this, 3));
        animator.start();
    }

    /**
     * The id comes in as an argument; Bar.setMode passes regionId when it jumps.
     */
    public void invalidate(int regionId) {
        this.parent.findViewById(regionId).setTranslationX(this.offset);
    }
}
