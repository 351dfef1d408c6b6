// Stand-in for the media player's FLAC stream info: sample rate (f) and total samples (k).
package F0;

public final class v_2 {
    public final int f;
    public final long k;

    public v_2(int f, long k) {
        this.f = f;
        this.k = k;
    }
}
