// Stand-in for the media player's metadata of a media list.
package browse;

public class ItemMetadata {
}
