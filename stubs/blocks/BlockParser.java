// Stand-in for markdown's block parser: a block's inline text, or the document.
package blocks;

import inlines.InlineParser;

import org.commonmark.node.Node;
import org.commonmark.parser.SourceLines;

import tree.TreeNode;

public class BlockParser {
    public final SourceLines lines;
    public Node block;
    public Object document;

    public BlockParser(SourceLines lines, Node block) {
        this.lines = lines;
        this.block = block;
    }

    public void parseInlines(InlineParser parser) {
        if (this.lines != null) {
            parser.parse(this.lines, this.block);
        } else {
            this.document = TreeNode.from(this.block);
        }
    }
}
