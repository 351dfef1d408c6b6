// Stand-in for the image loader's active resource reference: a key and the resource behind it.
package cache;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public class TrackedReference extends WeakReference<Object> {
    public final Object key;
    public Object resource;

    public TrackedReference(Object key, Object referent, Object resource, ReferenceQueue<Object> queue) {
        super(referent, queue);
        this.key = key;
        this.resource = resource;
    }
}
