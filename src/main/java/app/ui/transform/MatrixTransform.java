/*
 * Adds a transform, scaled by an animation fraction, onto the given matrix.
 */
package app.ui.transform;

import android.graphics.Matrix;

public interface MatrixTransform {
    void applyTo(float fraction, Matrix matrix);
}
