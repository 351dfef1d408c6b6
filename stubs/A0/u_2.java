// Stand-in for the media player's video track info: language, pixel limit and viewport fit of one track.
package A0;

public final class u_2 extends j_2 {
    public final String g;
    public final int h;
    public final boolean i;

    public u_2(int a, k0.e0_2 b, int c, n_2 d, int e, String g, int h, boolean i) {
        super(a, b, c, d, e);
        this.g = g;
        this.h = h;
        this.i = i;
    }
}
