// Stand-in for the media player's subtitle sample: its time and encoded cues.
package c1;

public final class g_2 {
    public final long a;
    public final byte[] b;

    public g_2(long a, byte[] b) {
        this.a = a;
        this.b = b;
    }
}
