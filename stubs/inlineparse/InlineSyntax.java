// Stand-in for markdown's inline syntax constants.
package inlineparse;

import java.util.regex.Pattern;

public final class InlineSyntax {
    // The spaces ending a line or a block.
    public static final Pattern TOKEN_PATTERN = Pattern.compile(" *$");
}
