// Stand-in for a media player: its timeline and the item it plays now.
package sync;

import java.util.ArrayList;
import java.util.List;

public class SyncSession {
    public final List<Object> timeline = new ArrayList<>();
    public Object current;

    public List<Object> snapshot() {
        return new ArrayList<>(this.timeline);
    }
}
