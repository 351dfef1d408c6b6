// Stand-in for markdown's inline parser context.
package holders;

import java.util.List;
import java.util.Map;

public class ParserContext {
    public final List delimiters;
    public final Map definitions;

    public ParserContext(int kind, List delimiters, Map definitions) {
        this.delimiters = delimiters;
        this.definitions = definitions;
    }
}
