// Stand-in for the media player's cues with timing: the cues, start, duration and end in microseconds.
package c1;

import java.util.List;

public final class a_2 {
    public final List a;
    public final long b, c, d;

    public a_2(List a, long b, long c) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = b + c;
    }
}
