// Stand-in for the image editor library's solver: bisects a step until the model's test holds.
package W1;

import android.graphics.Matrix;

import app.dispatch.DispatchAdapter;
import app.ui.transform.MatrixTransform;
import app.ui.transform.SceneNode;

public final class MatrixSolver {
    /**
     * The node's matrix with the step at the value nearest from where the test holds, or null
     * when it fails even at to; the node is left as it was.
     */
    public static Matrix solve(SceneNode node, float from, float to, DispatchAdapter test, MatrixTransform step) {
        Matrix start = new Matrix(node.localMatrix);
        Matrix result = null;
        float failing = from;
        float passing = to;
        if (holds(node, start, passing, test, step)) {
            for (int i = 0; i < 16; i++) {
                float middle = (failing + passing) / 2.0F;
                if (holds(node, start, middle, test, step)) passing = middle;
                else failing = middle;
            }
            result = new Matrix(start);
            step.applyTo(passing, result);
        }
        node.localMatrix.set(start);
        return result;
    }

    public static boolean holds(SceneNode node, Matrix start, float value, DispatchAdapter test, MatrixTransform step) {
        node.localMatrix.set(start);
        step.applyTo(value, node.localMatrix);
        return (Boolean) test.i();
    }
}
