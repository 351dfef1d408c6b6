// Stand-in for a media session's state source; the update reads nothing of it.
package chat;

public class UpdateSource {
}
