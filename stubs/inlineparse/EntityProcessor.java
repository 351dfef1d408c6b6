// Stand-in for markdown's entity processor.
package inlineparse;

import org.commonmark.internal.inline.EntityInlineParser;

public class EntityProcessor extends InlineProcessor {
    public EntityProcessor() {
        super('&', new EntityInlineParser.Factory());
    }
}
