/*
 * Decides whether a node counts as hit, given its inverse composed matrix.
 */
package app.ui.transform;

import android.graphics.Matrix;

public interface HitTester {
    boolean matches(SceneNode sceneNode, Matrix matrix);
}
