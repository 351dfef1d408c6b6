// Stand-in for the media player's playback parameters: speed and pitch.
package h3;

public final class c0_2 {
    public final float a, b;

    public c0_2(float a, float b) {
        // No check that speed and pitch are above zero, unlike the media player's playback
        // parameters, which reject others.
        this.a = a;
        this.b = b;
    }
}
