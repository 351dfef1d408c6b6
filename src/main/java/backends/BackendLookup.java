package backends;

import java.util.Map;

import backend.TransportBackend;

/**
 * Finds a transport backend by its name.
 */
public class BackendLookup {
    public final Map backends;

    public BackendLookup(Map backends) {
        this.backends = backends;
    }

    public TransportBackend get(String name) {
        // Returns null when no backend is held under that name.
        return (TransportBackend) this.backends.get(name);
    }
}
