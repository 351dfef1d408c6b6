// Stand-in for markdown's inline processor; the plain ones hand on to commonmark-java.
package inlineparse;

import inlines.InlineParser;

import org.commonmark.internal.inline.ParsedInlineImpl;
import org.commonmark.node.Node;
import org.commonmark.parser.beta.InlineContentParserFactory;
import org.commonmark.parser.beta.ParsedInline;

public class InlineProcessor {
    public final char trigger;
    private final InlineContentParserFactory syntax;

    protected InlineProcessor(char trigger, InlineContentParserFactory syntax) {
        this.trigger = trigger;
        this.syntax = syntax;
    }

    // The node read at the scanner, which moves past it; null leaves the input to others.
    public Node parse(InlineParser parser) {
        ParsedInline parsed = this.syntax.create().tryParse(parser);
        if (!(parsed instanceof ParsedInlineImpl)) {
            return null;
        }
        parser.scanner.setPosition(((ParsedInlineImpl) parsed).getPosition());
        return ((ParsedInlineImpl) parsed).getNode();
    }
}
