// Stand-in for a transport library's event scheduler: backends, executor, event store.
package scheduling;

import backend.TransportBackend;
import transport.EventRecord;
import transport.TransportEvent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

public class EventScheduler {
    public static final Logger LOGGER = Logger.getLogger(EventScheduler.class.getName());
    public final Map<String, TransportBackend> backends = new HashMap<>();
    public final Map<EventRecord, List<TransportEvent>> store = new HashMap<>();
    public final Object executor;

    public EventScheduler(Object executor) {
        this.executor = executor;
    }
}
