// Stand-in for a media library's analytics collector: queue, player, events got.
package storage;

import queue.ReleaseState;
import receivers.ValueReceiver;
import sources.AccountInfo;
import sources.ConsumerRegistry;
import sources.LoadData;
import sync.SyncSession;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DataStore implements ConsumerRegistry, ValueReceiver {
    public final ReleaseState queueState = new ReleaseState();
    public final List<Object> events = new ArrayList<>();
    public SyncSession session;

    @Override
    public void onLoadData(int index, AccountInfo period, LoadData data) {
        // Only records the arguments; the library's collector forwards events to its listeners.
        this.events.add(Arrays.asList(index, period, data));
    }

    @Override
    public void onError(int index, AccountInfo period, Exception error) {
        this.events.add(Arrays.asList(index, period, error));
    }
}
