// Stand-in for a media library's queue update: the store it updates.
package sync;

import storage.DataStore;

public class SyncRequest {
    public final DataStore store;

    public SyncRequest(DataStore store) {
        this.store = store;
    }
}
