// Stand-in for the transport runtime's event store config: the age (d, ms) after which events are too old.
package d3;

public final class StoreConfig {
    public final long d;

    public StoreConfig(long d) {
        this.d = d;
    }
}
