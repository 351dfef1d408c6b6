// Stand-in for markdown's line end processor: after two or more spaces a hard break, else a soft one.
package inlineparse;

import inlines.InlineParser;

import java.util.regex.Matcher;

import org.commonmark.node.HardLineBreak;
import org.commonmark.node.Node;
import org.commonmark.node.SoftLineBreak;
import org.commonmark.node.Text;

public class NewlineProcessor extends InlineProcessor {
    public NewlineProcessor() {
        super('\n', null);
    }

    @Override
    public Node parse(InlineParser parser) {
        parser.scanner.next();
        parser.scanner.matchMultiple(' ');
        Node last = parser.block.getLastChild();
        if (last instanceof Text) {
            String literal = ((Text) last).getLiteral();
            Matcher spaces = InlineSyntax.TOKEN_PATTERN.matcher(literal);
            spaces.find();
            ((Text) last).setLiteral(literal.substring(0, spaces.start()));
            if (literal.length() - spaces.start() >= 2) {
                return new HardLineBreak();
            }
        }
        return new SoftLineBreak();
    }
}
