// Stand-in for markdown's span builder: text and spans.
package render;

import android.text.Spanned;

import java.util.ArrayDeque;

import markdown.SpanEntry;

public class SpanBuilder {
    public final StringBuilder text = new StringBuilder();
    public final ArrayDeque spans = new ArrayDeque();

    public SpanBuilder append(char value) {
        this.text.append(value);
        return this;
    }

    /**
     * Unlike markdown's builder, no check keeps start and end inside the text.
     */
    public static void setSpans(SpanBuilder builder, Object span, int start, int end) {
        if (span instanceof Object[]) {
            for (Object each : (Object[]) span) {
                setSpans(builder, each, start, end);
            }
        } else if (span != null) {
            builder.spans.add(new SpanEntry(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE));
        }
    }
}
