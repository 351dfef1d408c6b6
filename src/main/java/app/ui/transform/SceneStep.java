package app.ui.transform;

import android.graphics.Matrix;

import app.state.StateFlags;

/**
 * Kind 1 scales a matrix about the node's centre by the given factor; kind 0 visits nodes and
 * puts back the flags marked before a draw changed them.
 */
public final class SceneStep implements MatrixTransform, NodeVisitor {
    public SceneStep(int kind) {
    }

    @Override
    public void applyTo(float fraction, Matrix matrix) {
        // Unit space is centred on the origin, so this scales about the centre; 0.5 halves the
        // size.
        matrix.preScale(fraction, fraction);
    }

    @Override
    public void visit(SceneNode sceneNode) {
        StateFlags state = sceneNode.state;
        // Both fields take marked, so a later reset to defaultFlags keeps the restored flags.
        state.flags = state.marked;
        state.defaultFlags = state.marked;
    }
}
