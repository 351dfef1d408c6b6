// Stand-in for markdown's inline parser factory.
package inlines;

import holders.ParserContext;

public interface InlineFactory {
    InlineParser create(ParserContext context);
}
