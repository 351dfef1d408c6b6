// Stand-in for a second media library's analytics collector (as DataStore).
package rpc;

import models.ViewModel;
import storage.DataStore;

public class SpanRpc extends DataStore {
    public ViewModel model;
}
