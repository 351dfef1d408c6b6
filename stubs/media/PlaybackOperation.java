// Stand-in for the media player's pending playback operation that listeners are told about.
package media;

public class PlaybackOperation {
}
