/*
 * Animates a node's matrix from a starting offset back to identity. fromMatrix derives the offset
 * that maps a new local matrix onto the old on-screen one. start then drives fraction from 1 to 0
 * over 250 ms through AnimationUpdateListener kind 1, and callers concatenate getMatrix after the
 * node's local matrix. Inactive instances, including the shared identity, report an identity
 * matrix.
 */
package app.ui.transform;

import android.animation.ValueAnimator;
import android.graphics.Matrix;
import android.view.animation.CycleInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

public final class MatrixAnimation {
    public static final float[] identityValues;
    public static final MatrixAnimation identity;
    public static final InvertedCycleInterpolator invertedCycle = new InvertedCycleInterpolator(new CycleInterpolator(0.5F));
    public static final DecelerateInterpolator decelerate = new DecelerateInterpolator();
    public final boolean active;
    public final Runnable endAction;
    public float fraction;
    public final float[] startValues;
    public final float[] currentValues;
    public final Matrix currentMatrix;
    public ValueAnimator animator;

    public MatrixAnimation(Matrix matrix, Runnable endAction) {
        float[] values = new float[9];
        this.startValues = values;
        this.currentMatrix = new Matrix();
        this.currentValues = new float[9];
        this.endAction = endAction;
        this.active = true;
        matrix.getValues(values);
    }

    public MatrixAnimation() {
        this.startValues = new float[9];
        this.currentMatrix = new Matrix();
        this.currentValues = new float[9];
        this.active = false;
        this.endAction = null;
    }

    public static MatrixAnimation fromMatrix(Matrix matrixA , Matrix matrixB , Runnable runnable) {
        if (runnable != null) {
            Matrix matrixC = new Matrix();
            boolean invertible = matrixB.invert(matrixC);
            if (invertible) {
                // This gives C = B⁻¹·A, so B·C = A: drawing the new matrix B followed by C
                // reproduces the old matrix A at fraction 1.
                matrixC.preConcat(matrixA);
            }

            // Returns the shared inactive identity when B cannot be inverted, when the two
            // matrices already agree, or when there is no runnable to trigger redraws.
            if (invertible && !matrixC.isIdentity()) {
                MatrixAnimation matrixAnimation = new MatrixAnimation(matrixC, runnable);
                matrixAnimation.start(decelerate);
                return matrixAnimation;
            }
        }

        return identity;
    }

    public Matrix getMatrix() {
        if (!this.active) {
            this.currentMatrix.reset();
            return this.currentMatrix;
        } else {
            float remaining = 1.0F - this.fraction;

            for(int i = 0; i < 9; ++i) {
                // Entry-wise linear blend between identity and the offset; for example, a scale
                // entry of 2 at fraction 0.25 gives 0.75·1 + 0.25·2 = 1.25.
                this.currentValues[i] = remaining * identityValues[i] + this.fraction * this.startValues[i];
            }

            this.currentMatrix.setValues(this.currentValues);
            return this.currentMatrix;
        }
    }

    public void start(Interpolator interpolator) {
        if (this.active) {
            // Runs from 1 down to 0, so the offset fades out and the node settles on its new local
            // matrix.
            this.animator = ValueAnimator.ofFloat(new float[] { 1.0F, 0.0F });
            this.animator.setDuration(250L);
            this.animator.setInterpolator(interpolator);
            this.animator.addUpdateListener(new AnimationUpdateListener(this, 1));
            this.animator.start();
        }
    }

    static {
        identityValues = new float[9];
        identity = new MatrixAnimation();
        (new Matrix()).getValues(MatrixAnimation.identityValues);
    }
}
