// Stand-in for the media player's track group: its formats and their count.
package k0;

public final class e0_2 {
    public final int a;
    public final o_2[] d;

    public e0_2(o_2... d) {
        // No check for an empty format list, unlike the media player's track group, which rejects
        // one.
        this.a = d.length;
        this.d = d;
    }
}
