// Stand-in for the media player's TTML node: timed text, region ("" takes the parent's), image and span.
package i1;

import android.text.SpannableStringBuilder;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

public class c_2 {
    public static final long UNSET = -9223372036854775807L;

    public final String text;
    public final long start;
    public final long end;
    public final String h;
    public final String imageId;
    public final Object span;
    public final ArrayList<c_2> children = new ArrayList<>();
    private String spanRegion;
    private int spanStart;
    private int spanEnd;

    public c_2(String text, long start, long end, String regionId, String imageId, Object span) {
        this.text = text;
        this.start = start;
        this.end = end;
        this.h = regionId;
        this.imageId = imageId;
        this.span = span;
    }

    private String region(long timeUs, String inherited) {
        boolean active = (this.start == UNSET || this.start <= timeUs) && (this.end == UNSET || timeUs < this.end);
        return !active ? null : this.h.isEmpty() ? inherited : this.h;
    }

    private static int length(Map<String, m0.a_2> out, String region) {
        m0.a_2 builder = out.get(region);
        return builder == null ? 0 : builder.a.length();
    }

    // Event times: every set start and end.
    public void d(TreeSet<Long> times, boolean descendsP) {
        // descendsP is only passed down here. The library's TTML node uses it to record times only
        // inside paragraph nodes and for certain image nodes.
        if (this.start != UNSET) {
            times.add(this.start);
        }
        if (this.end != UNSET) {
            times.add(this.end);
        }
        for (c_2 child : this.children) {
            child.d(times, descendsP);
        }
    }

    // (region, image id) of the active image nodes.
    public void g(long timeUs, String inherited, List<Pair> out) {
        String region = region(timeUs, inherited);
        if (region != null) {
            if (this.imageId != null) {
                out.add(new Pair<>(region, this.imageId));
            }
            for (c_2 child : this.children) {
                child.g(timeUs, region, out);
            }
        }
    }

    // The active text, appended to one cue builder per region.
    public void i(long timeUs, boolean descendsP, String inherited, Map<String, m0.a_2> out) {
        this.spanRegion = region(timeUs, inherited);
        if (this.spanRegion == null) {
            return;
        }
        this.spanStart = length(out, this.spanRegion);
        if (this.text != null) {
            if (!out.containsKey(this.spanRegion)) {
                out.put(this.spanRegion, new M3.a_2());
            }
            ((SpannableStringBuilder) out.get(this.spanRegion).a).append(this.text);
        }
        for (c_2 child : this.children) {
            child.i(timeUs, descendsP, this.spanRegion, out);
        }
        this.spanEnd = length(out, this.spanRegion);
    }

    // Each node's span over the text it added in the last i.
    public void h(long timeUs, Map styles, Map regions, String inherited, Map<String, m0.a_2> out) {
        // Styles and regions are ignored here, and only the node's own span is set. The library's
        // TTML node styles the text from those maps.
        if (this.spanRegion != null) {
            if (this.span != null && this.spanEnd > this.spanStart) {
                ((SpannableStringBuilder) out.get(this.spanRegion).a).setSpan(this.span, this.spanStart, this.spanEnd, 33);
            }
            for (c_2 child : this.children) {
                child.h(timeUs, styles, regions, this.spanRegion, out);
            }
        }
    }
}
