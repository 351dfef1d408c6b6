/*
 * Mirrors a CycleInterpolator's curve by returning one minus its value.
 */
package app.ui.transform;

import android.view.animation.CycleInterpolator;
import android.view.animation.Interpolator;

public final class InvertedCycleInterpolator implements Interpolator {
    public final CycleInterpolator cycle;

    public InvertedCycleInterpolator(CycleInterpolator cycle) {
        this.cycle = cycle;
    }

    @Override  // android.animation.TimeInterpolator
    public final float getInterpolation(float input) {
        // With CycleInterpolator(0.5), which yields sin(π·input), input 0.5 gives 0, and inputs 0
        // and 1 give 1.
        return 1.0F - this.cycle.getInterpolation(input);
    }
}
