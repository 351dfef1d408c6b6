// Stand-in for a transport library's event: a name and its metadata.
package transport;

import java.util.Map;

public final class TransportEvent {
    public final String name;
    public final Map<String, String> metadata;

    public TransportEvent(String name, Map<String, String> metadata) {
        this.name = name;
        this.metadata = metadata;
    }
}
