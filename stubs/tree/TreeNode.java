// Stand-in for markdown's node tree: one node per commonmark-java node.
package tree;

import app.notify.CompositeHolder;

import nodes.DocumentNode;

import org.commonmark.node.Document;
import org.commonmark.node.LinkReferenceDefinition;
import org.commonmark.node.Node;

public class TreeNode {
    public Object source;
    public Object firstChild;
    public Object next;
    private TreeNode lastChild;

    public void accept(CompositeHolder visitor) {
        visitor.visit(this);
    }

    // The nested class of the node's name, else a plain node; definitions are left out.
    public static TreeNode from(Node source) {
        TreeNode node;
        try {
            node = source instanceof Document ? new DocumentNode() : (TreeNode) Class.forName("tree.TreeNode$" + source.getClass().getSimpleName()).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            node = new TreeNode();
        }
        node.source = source;
        for (Node child = source.getFirstChild(); child != null; child = child.getNext()) {
            if (!(child instanceof LinkReferenceDefinition)) {
                TreeNode added = from(child);
                if (node.lastChild == null) {
                    node.firstChild = added;
                } else {
                    node.lastChild.next = added;
                }
                node.lastChild = added;
            }
        }
        return node;
    }

    public static class Paragraph extends TreeNode {}
    public static class Heading extends TreeNode {}
    public static class BlockQuote extends TreeNode {}
    public static class BulletList extends TreeNode {}
    public static class OrderedList extends TreeNode {}
    public static class ListItem extends TreeNode {}
    public static class FencedCodeBlock extends TreeNode {}
    public static class IndentedCodeBlock extends TreeNode {}
    public static class HtmlBlock extends TreeNode {}
    public static class Text extends TreeNode {}
    public static class Emphasis extends TreeNode {}
    public static class StrongEmphasis extends TreeNode {}
    public static class Code extends TreeNode {}
    public static class Link extends TreeNode {}
    public static class Image extends TreeNode {}
    public static class HtmlInline extends TreeNode {}
    public static class SoftLineBreak extends TreeNode {}
    public static class HardLineBreak extends TreeNode {}
}
