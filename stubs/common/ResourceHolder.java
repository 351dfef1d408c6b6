// Stand-in for a library's resource holder: a media period's extractor and input, or the image
// loader's cache, which takes the resource of each weak reference that comes back through the queue in source.
package common;

import cache.TrackedReference;

import java.util.HashMap;

public class ResourceHolder {
    public Object source;
    public Object input;
    public final HashMap<Object, Object> cache = new HashMap<>();

    public void cleanupReference(TrackedReference reference) {
        synchronized (this) {
            if (reference.resource != null) {
                this.cache.put(reference.key, reference.resource);
                reference.resource = null;
            }
        }
    }
}
