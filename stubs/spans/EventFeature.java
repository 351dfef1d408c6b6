// Stand-in for a second media library's queue update: the collector it updates.
package spans;

import rpc.SpanRpc;

public class EventFeature {
    public final SpanRpc rpc;

    public EventFeature(SpanRpc rpc) {
        this.rpc = rpc;
    }
}
