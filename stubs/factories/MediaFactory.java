// Stand-in for the media player's media source factory handed to a media list.
package factories;

public interface MediaFactory {
}
