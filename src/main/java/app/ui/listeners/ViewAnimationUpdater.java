/*
 * Applies each animation frame to one view. Mode 0 reads an Integer and sets it as the layout
 * height, and any other mode reads a Float and applies it to both scales.
 */
package app.ui.listeners;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public final class ViewAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {

    public final int mode;
    public final View target;

    public ViewAnimationUpdater(View view, int mode) {
        this.mode = mode;
        this.target = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.mode) {
            case 0:
                View view = this.target;
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                // Height is clamped to at least 1 pixel, so an animated 0 or negative value yields
                // 1.
                layoutParams.height = Math.max(1, ((Integer) valueAnimator.getAnimatedValue()).intValue());
                view.setLayoutParams(layoutParams);
                return;
            default:
                this.target.setScaleX(((Float) valueAnimator.getAnimatedValue()).floatValue());
                this.target.setScaleY(((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;
        }
    }
}
