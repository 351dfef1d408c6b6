// Stand-in for a transport library's transport context: the backend an event goes to.
package transport;

public final class EventRecord {
    public final String backendName;

    public EventRecord(String backendName) {
        this.backendName = backendName;
    }
}
