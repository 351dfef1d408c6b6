/*
 * Holds a float that is either fixed at endValue or driven from a start to an end value over 200
 * ms by a linear ValueAnimator. Each animator frame stores the value in progress and then runs the
 * callback. Readers pick endValue or progress by checking hasCallback, as SceneNode.draw does for
 * alpha.
 */
package app.ui.transform;

import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

public final class AnimatedFloat {
   public static final AnimatedFloat identity;
   public static final LinearInterpolator linearInterpolator;
   public final float endValue;
   public float progress;
   public final Runnable callback;
   public final boolean hasCallback;

   /**
    * progress keeps its default of 0 until the first animator frame arrives.
    */
   public AnimatedFloat(float startValue, float endValue, Runnable callback) {
      this.endValue = endValue;
      this.callback = callback;
      this.hasCallback = callback != null;
   }

   /**
    * A null callback, or equal start and end values, gives a static instance with no animator.
    */
   public static AnimatedFloat animate(float startValue, float endValue, Runnable callback) {
      if (callback == null) {
         return new AnimatedFloat(endValue, endValue, null);
      } else if (startValue == endValue) {
         return new AnimatedFloat(endValue, endValue, null);
      } else {
         AnimatedFloat animatedFloat = new AnimatedFloat(startValue, endValue, callback);
         if(animatedFloat.hasCallback) {
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(new float[]{startValue, endValue});
            valueAnimator.setDuration(200L);
            valueAnimator.setInterpolator(linearInterpolator);
            valueAnimator.addUpdateListener(new AnimationUpdateListener(animatedFloat, 0));
            valueAnimator.start();
         }

         return animatedFloat;
      }
   }

   static {
      linearInterpolator = new LinearInterpolator();
      identity = new AnimatedFloat(1.0F, 1.0F, null);
   }
}
