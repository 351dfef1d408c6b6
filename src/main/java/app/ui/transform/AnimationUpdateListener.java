/*
 * Routes each ValueAnimator frame to one target chosen by kind: the animated Float is written into
 * a field of the target, and the target is then told to react. Kind 0 serves AnimatedFloat, 1
 * MatrixAnimation, 2 Indicator and 3 Strip; any other value sets the alpha of a FadeView's view.
 */
package app.ui.transform;

import app.layer.Indicator;
import app.strip.Strip;
import app.fade.FadeView;

import android.animation.ValueAnimator;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public AnimationUpdateListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override  // android.animation.ValueAnimator$AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // target must be of the class that kind selects, or the cast throws ClassCastException on
        // the first frame. The animator must come from ofFloat, since its value is cast to Float.
        switch (this.kind) {
            case 0:
                AnimatedFloat animatedFloat = (AnimatedFloat) this.target;
                animatedFloat.progress = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                animatedFloat.callback.run();
                return;
            case 1:
                MatrixAnimation matrixAnimation = (MatrixAnimation) this.target;
                matrixAnimation.fraction = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                // Runs on every frame, not only when the animation ends.
                matrixAnimation.endAction.run();
                return;
            case 2:
                Indicator indicator = (Indicator) this.target;
                indicator.level = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                indicator.refresh();
                return;
            case 3:
                Strip strip = (Strip) this.target;
                strip.offset = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                strip.invalidate(strip.regionId);
                return;
            default:
                ((FadeView) this.target).view.setAlpha(((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;
        }
    }
}
