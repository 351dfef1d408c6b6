// Stand-in for the image editor library's matrix pair: the frame (first) and handle (second) matrices settle falls back to.
package W1;

import android.graphics.Matrix;

import app.ui.transform.SceneNode;

public final class MatrixPair {
    public Object first = new Matrix();
    public Object second = new Matrix();

    public MatrixPair(int kind, byte flags) {
    }

    public void apply(SceneNode handle, SceneNode frame) {
        this.second = handle != null ? new Matrix(handle.localMatrix) : new Matrix();
        this.first = new Matrix(frame.localMatrix);
    }
}
