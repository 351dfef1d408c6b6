// Stand-in for markdown's backslash processor.
package inlineparse;

import org.commonmark.internal.inline.BackslashInlineParser;

public class BackslashProcessor extends InlineProcessor {
    public BackslashProcessor() {
        super('\\', new BackslashInlineParser.Factory());
    }
}
