// Stand-in for the media player's media item: one entry of a playlist.
package media;

public class MediaEntry {
}
