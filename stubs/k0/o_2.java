// Stand-in for the media player's track format: the video size (-1 when unknown).
package k0;

public final class o_2 {
    public final int u, v;

    public o_2(int u, int v) {
        this.u = u;
        this.v = v;
    }
}
