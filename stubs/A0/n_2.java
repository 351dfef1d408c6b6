// Stand-in for the media player's track selector parameters: the viewport and whether it may rotate.
package A0;

public class n_2 {
    public final int i, j;
    public final boolean l;

    public n_2(int i, int j, boolean l) {
        this.i = i;
        this.j = j;
        this.l = l;
    }
}
