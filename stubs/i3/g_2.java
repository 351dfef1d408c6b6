// Stand-in for the media player's metrics listener: dropped and played frames and the pending error.
package i3;

public class g_2 {
    public int x, y;
    public h3.n0_2 n;
}
