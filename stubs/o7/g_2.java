// Stand-in for markdown's parser defaults.
package o7;

import java.util.Set;

import org.commonmark.internal.DocumentParser;

public final class g_2 {
    public static final Set p = DocumentParser.getDefaultBlockParserTypes();
}
