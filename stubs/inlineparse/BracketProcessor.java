// Stand-in for markdown's bracket processors: 0 "[", 1 "![", 2 "]" making links and images.
package inlineparse;

import inlines.InlineParser;

import org.commonmark.internal.Bracket;
import org.commonmark.internal.util.Escaping;
import org.commonmark.internal.util.LinkScanner;
import org.commonmark.node.*;
import org.commonmark.parser.beta.Position;
import org.commonmark.parser.beta.Scanner;

public class BracketProcessor extends InlineProcessor {
    public final int kind;

    public BracketProcessor(int kind) {
        super("[!]".charAt(kind), null);
        this.kind = kind;
    }

    @Override
    public Node parse(InlineParser parser) {
        Scanner scanner = parser.scanner;
        Position start = scanner.position();
        scanner.next();
        if (this.kind == 2) {
            return close(parser, scanner, start);
        }
        if (this.kind == 1 && !scanner.next('[')) {
            return null;
        }
        Text text = new Text(this.kind == 0 ? "[" : "![");
        Position content = scanner.position();
        parser.lastBracket = this.kind == 0 ? Bracket.link(text, start, content, parser.lastBracket, parser.lastDelimiter) : Bracket.withMarker(text, start, text, start, content, parser.lastBracket, parser.lastDelimiter);
        return text;
    }

    private static Node close(InlineParser parser, Scanner scanner, Position end) {
        Bracket opener = parser.lastBracket;
        if (opener == null) {
            return null;
        }
        parser.lastBracket = opener.previous;
        if (!opener.allowed) {
            return null;
        }
        String label = scanner.getSource(opener.contentPosition, end).getContent();
        String destination = null;
        Position after = scanner.position();
        // Inline: (destination "title"); titles are not shown.
        if (scanner.next('(')) {
            scanner.whitespace();
            Position start = scanner.position();
            if (LinkScanner.scanLinkDestination(scanner)) {
                String raw = scanner.getSource(start, scanner.position()).getContent();
                if (scanner.whitespace() > 0 && LinkScanner.scanLinkTitle(scanner)) {
                    scanner.whitespace();
                }
                if (scanner.next(')')) {
                    destination = Escaping.unescapeString(raw.startsWith("<") ? raw.substring(1, raw.length() - 1) : raw);
                }
            }
        }
        // Reference: [label], [] or nothing.
        if (destination == null) {
            scanner.setPosition(after);
            if (scanner.next('[')) {
                Position start = scanner.position();
                boolean valid = LinkScanner.scanLinkLabelContent(scanner);
                String inner = scanner.getSource(start, scanner.position()).getContent();
                if (valid && scanner.next(']')) {
                    label = inner.isEmpty() ? label : inner;
                } else {
                    scanner.setPosition(after);
                }
            }
            LinkReferenceDefinition definition = (LinkReferenceDefinition) parser.definitions.get(Escaping.normalizeLabelContent(label));
            if (definition == null) {
                return null;
            }
            destination = definition.getDestination();
        }
        // Links and images get a null title here, while the library's processor passes the parsed
        // title on.
        Node link = opener.markerNode != null ? new Image(destination, null) : new Link(destination, null);
        for (Node node = opener.bracketNode.getNext(), next; node != null; node = next) {
            next = node.getNext();
            link.appendChild(node);
        }
        parser.processDelimiters(opener.previousDelimiter);
        opener.bracketNode.unlink();
        // Links do not nest: an earlier "[" can no longer make one.
        for (Bracket earlier = opener.previous; earlier != null && link instanceof Link; earlier = earlier.previous) {
            earlier.allowed = earlier.markerNode != null;
        }
        return link;
    }
}
