// Stand-in for the media player's state: its playlist, current item and position.
package player;

import java.util.List;

public class PlaybackState {
    public final List media;
    public final int index;
    public final long positionMs;

    public PlaybackState(List media, int index, long positionMs) {
        this.media = media;
        this.index = index;
        this.positionMs = positionMs;
    }

    public int currentIndex() {
        return this.index;
    }

    public long currentPositionMs() {
        return this.positionMs;
    }
}
