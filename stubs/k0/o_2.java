// Stand-in for the media player's track format: the video size (-1 when unknown).
package k0;

public final class o_2 {
    public final int width, height;

    public o_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
