// Stand-in for a media library's period id: an item of the playback queue.
package sources;

public class AccountInfo {
}
