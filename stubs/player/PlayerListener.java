// Stand-in for the media player's listener: the event the app sends it.
package player;

import media.PlaybackOperation;

public interface PlayerListener {
    void onOperationChanged(PlaybackOperation operation, boolean play);
}
