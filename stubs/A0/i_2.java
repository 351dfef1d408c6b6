// Stand-in for the media player's adaptive track info: a track info with its evaluator and adjustment.
package A0;

public final class i_2 extends j_2 {
    public final boolean g;
    public final h h;
    public final int i;

    public i_2(int a, k0.e0_2 b, int c, n_2 d, int e, boolean g, h h, int i) {
        super(a, b, c, d, e);
        this.g = g;
        this.h = h;
        this.i = i;
    }
}
