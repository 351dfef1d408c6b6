// Stand-in for a media library's period queue tracker.
package queue;

import collect.ItemList;
import models.ModelOptions;
import models.ViewModel;
import sources.AccountInfo;
import sync.SyncOptions;
import sync.SyncSession;
import values.SpanValue;

import java.util.ArrayList;
import java.util.List;

public class ReleaseState {
    public Object items = ItemList.copyOf(new ArrayList<>());
    public Object head;
    public Object selected;
    public Object current;
    public Object options;
    public List<Object> timeline;

    /** The queue item the player plays now, or null when the queue does not hold it. */
    public static Object resolveForSession(SyncSession session, ItemList items, AccountInfo head, SyncOptions options) {
        int index = items.indexOf(session.current);
        return index < 0 ? null : items.get(index);
    }

    public static Object resolveForModel(ViewModel model, ItemList items, SpanValue head, ModelOptions options) {
        return resolveForSession(model, items, head, options);
    }

    public void applySession(List<Object> timeline) {
        this.timeline = timeline;
    }

    public void applyModel(List<Object> timeline) {
        applySession(timeline);
    }
}
