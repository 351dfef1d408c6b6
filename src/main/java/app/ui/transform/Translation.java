/*
 * Shifts a matrix by a fixed offset scaled by the fraction.
 */
package app.ui.transform;

import android.graphics.Matrix;

public final class Translation implements MatrixTransform {
    public final float dx;
    public final float dy;

    public Translation(float dx,  float dy) {
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public void applyTo(float fraction, Matrix out) {
        // postTranslate adds onto out; for example, dx 10 at fraction 0.5 moves it by 5.
        out.postTranslate(this.dx * fraction, this.dy * fraction);
    }
}
