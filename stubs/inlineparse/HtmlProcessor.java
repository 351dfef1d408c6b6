// Stand-in for markdown's inline html processor.
package inlineparse;

import org.commonmark.internal.inline.HtmlInlineParser;

public class HtmlProcessor extends InlineProcessor {
    public HtmlProcessor() {
        super('<', new HtmlInlineParser.Factory());
    }
}
