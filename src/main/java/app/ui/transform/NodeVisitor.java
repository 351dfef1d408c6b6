/*
 * Called once for each node as SceneNode.visitAll walks a tree in pre-order.
 */
package app.ui.transform;

public interface NodeVisitor {
    void visit(SceneNode sceneNode);
}
