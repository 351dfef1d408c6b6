// Stand-in for the media player's playback info update: the new playback info.
package h3;

public final class z_2 {
    public final PlaybackInfo a;

    public z_2(PlaybackInfo a) {
        this.a = a;
    }
}
