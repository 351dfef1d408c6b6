// Stand-in for markdown's document node.
package nodes;

import tree.TreeNode;

public class DocumentNode extends TreeNode {
}
