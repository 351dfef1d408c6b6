// Stand-in for markdown's emphasis delimiters: 0 '*', 1 '_'.
package delimiters;

import org.commonmark.internal.inline.EmphasisDelimiterProcessor;

public class EmphasisDelimiter extends EmphasisDelimiterProcessor {
    public EmphasisDelimiter(int kind) {
        super(kind == 0 ? '*' : '_');
    }
}
