// Stand-in for the media player's playback info: its current playback parameters.
package h3;

public final class PlaybackInfo {
    public final c0_2 f0;

    public PlaybackInfo(c0_2 f0) {
        this.f0 = f0;
    }
}
