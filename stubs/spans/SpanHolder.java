// Stand-in for a second media library's event forwarder: its source dispatcher.
package spans;

import services.ServiceHolder;

public class SpanHolder {
    public final ServiceHolder source;

    public SpanHolder(ServiceHolder source) {
        this.source = source;
    }
}
