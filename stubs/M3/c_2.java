// Stand-in for the media player's cue group: the cues and their presentation time.
package M3;

import java.util.List;

public final class c_2 {
    public final List a;
    public final long b;

    public c_2(List a, long b) {
        this.a = a;
        this.b = b;
    }
}
