// Stand-in for markdown's autolink processor.
package inlineparse;

import org.commonmark.internal.inline.AutolinkInlineParser;

public class AutolinkProcessor extends InlineProcessor {
    public AutolinkProcessor() {
        super('<', new AutolinkInlineParser.Factory());
    }
}
