// Stand-in for the image editor library's tree visitors: the kinds ZoomController runs.
package A0;

import app.state.StateFlags;
import app.ui.transform.MatrixAnimation;
import app.ui.transform.NodeVisitor;
import app.ui.transform.SceneNode;

/**
 * 26 ends running animations (first layout), 27 lets crop handles be picked, 28 stops layers
 * from being picked (crop mode), 29 marks the flags before a draw changes them.
 */
public final class EventVisitor implements NodeVisitor {
    public final int kind;

    public EventVisitor(int kind) {
        this.kind = kind;
    }

    @Override
    public void visit(SceneNode node) {
        StateFlags state = node.state;
        switch (this.kind) {
            case 26:
                if (node.animation.animator != null) node.animation.animator.cancel();
                node.animation = MatrixAnimation.identity;
                return;
            case 27:
                state.set(4, true);
                return;
            case 28:
                state.set(4, false);
                return;
            default:
                state.marked = state.flags;
        }
    }
}
