// Stand-in for a transport library's event scheduler: executor, backends by name, upload planner, event store and its guard.
package scheduling;

import backends.BackendLookup;
import storage.StoreGuard;
import transport.EventRecord;
import transport.TransportEvent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

public class EventScheduler {
    public static final Logger LOGGER = Logger.getLogger(EventScheduler.class.getName());
    public final Executor executor;
    public final BackendLookup backends;
    public final WorkPlanner planner;
    public final StoreGuard guard;
    /**
     * An in-memory map here, where the library keeps scheduled events in a persisted store.
     */
    public final Map<EventRecord, List<TransportEvent>> store = new HashMap<>();

    public EventScheduler(Executor executor, BackendLookup backends, WorkPlanner planner, StoreGuard guard) {
        this.executor = executor;
        this.backends = backends;
        this.planner = planner;
        this.guard = guard;
    }
}
