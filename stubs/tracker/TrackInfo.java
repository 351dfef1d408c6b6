// Stand-in for a media session's track description: its id and title.
package tracker;

public class TrackInfo {
    public final String id;
    public final String title;

    public TrackInfo(String id, String title) {
        this.id = id;
        this.title = title;
    }
}
