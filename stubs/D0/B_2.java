// Stand-in for the media player's video frame release helper: vsync period (i) and offset (j) in nanoseconds.
package D0;

public final class B_2 {
    public long i = -9223372036854775807L, j = -9223372036854775807L;
}
