/*
 * Singles out one node by reference: as a hit tester it accepts only that node, and as a visitor
 * it passes true for bit 8 on that node and false on all others.
 */
package app.ui.transform;

import android.graphics.Matrix;

public final class SelectedNodeFilter implements HitTester, NodeVisitor {
    public final SceneNode node;

    public SelectedNodeFilter(SceneNode sceneNode) {
        this.node = sceneNode;
    }

    @Override
    public boolean matches(SceneNode sceneNode, Matrix matrix) {
        return this.node == sceneNode;
    }

    @Override
    public void visit(SceneNode sceneNode) {
        sceneNode.state.set(8, this.node == sceneNode);
    }
}
