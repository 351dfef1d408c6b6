// Stand-in for the media player's engine: holds the playing queue and replaces its media.
package player;

import java.util.List;

import lists.FrozenList;

public class PlayerEngine {
    public PlaybackState queue;

    public PlayerEngine(PlaybackState queue) {
        this.queue = queue;
    }

    /**
     * Index -1 and the unset time ask for the default start: the first item from its beginning.
     */
    public PlaybackState replaceMedia(PlaybackState state, List media, int startIndex, long positionMs) {
        int index = startIndex == -1 ? 0 : startIndex;
        long position = positionMs == -9223372036854775807L ? 0 : positionMs;
        this.queue = new PlaybackState(FrozenList.copyOf(media), index, position);
        return this.queue;
    }
}
