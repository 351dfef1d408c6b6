// Stand-in for markdown's code span processor.
package inlineparse;

import org.commonmark.internal.inline.BackticksInlineParser;

public class BackticksProcessor extends InlineProcessor {
    public BackticksProcessor() {
        super('`', new BackticksInlineParser.Factory());
    }
}
