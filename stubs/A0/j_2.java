// Stand-in for the media player's track info: one track of a group with its support flags.
package A0;

public class j_2 {
    public final int a, c, e;
    public final k0.e0_2 b;
    public final n_2 d;

    public j_2(int a, k0.e0_2 b, int c, n_2 d, int e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
