// Stand-in for markdown's document parser: commonmark-java builds the blocks.
package parsing;

import blocks.BlockParser;

import inlines.InlineFactory;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import org.commonmark.internal.util.Escaping;
import org.commonmark.node.LinkReferenceDefinition;
import org.commonmark.node.Node;
import org.commonmark.parser.IncludeSourceSpans;
import org.commonmark.parser.InlineParserContext;
import org.commonmark.parser.InlineParserFactory;
import org.commonmark.parser.SourceLines;

public class DocumentParser implements InlineParserFactory, org.commonmark.parser.InlineParser {
    public final StringBuilder activeBlock = new StringBuilder();
    public final LinkedHashMap definitions = new LinkedHashMap();
    public final List delimiterList;
    public final InlineFactory inlineFactory;
    public final ArrayList openParsers = new ArrayList();
    public final BlockParser documentBlock = new BlockParser(null, null);
    private final List blockFactories;

    public DocumentParser(ArrayList blockFactories, InlineFactory inlineFactory, ArrayList delimiterProcessors) {
        this.blockFactories = blockFactories;
        this.inlineFactory = inlineFactory;
        this.delimiterList = delimiterProcessors;
    }

    public void parseLine(String line) {
        // Only buffers the line, and all parsing waits for finalizeBlocks, while commonmark-java's
        // parser opens and continues blocks as each line comes in.
        this.activeBlock.append(line).append('\n');
    }

    // The document block goes last: it takes the tree once the inlines are in.
    public void finalizeBlocks(CharSequence lines) {
        Node document = new org.commonmark.internal.DocumentParser(this.blockFactories, this, List.of(), List.of(), List.of(), Set.of(), IncludeSourceSpans.NONE).parse(lines.toString());
        addDefinitions(document);
        this.documentBlock.block = document;
        this.openParsers.add(this.documentBlock);
    }

    private void addDefinitions(Node parent) {
        for (Node node = parent.getFirstChild(); node != null; node = node.getNext()) {
            if (node instanceof LinkReferenceDefinition) {
                this.definitions.putIfAbsent(Escaping.normalizeLabelContent(((LinkReferenceDefinition) node).getLabel()), node);
            }
            addDefinitions(node);
        }
    }

    @Override
    public org.commonmark.parser.InlineParser create(InlineParserContext context) {
        return this;
    }

    // Called by commonmark-java for each paragraph and heading.
    @Override
    public void parse(SourceLines lines, Node block) {
        // Records the block and its lines without parsing inlines, so the block gets no inline
        // child nodes, which commonmark-java's inline parser would add at this step.
        this.openParsers.add(new BlockParser(lines, block));
    }
}
