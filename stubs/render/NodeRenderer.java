// Stand-in for markdown's node visitor.
package render;

import app.notify.CompositeHolder;

import tree.TreeNode;

public interface NodeRenderer {
    void render(CompositeHolder visitor, TreeNode node);
}
