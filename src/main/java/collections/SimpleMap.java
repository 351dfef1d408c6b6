/*
 * A raw HashMap created with the given initial capacity; it adds nothing to HashMap.
 */
package collections;

import java.util.HashMap;

public class SimpleMap extends HashMap {
    public SimpleMap(int capacity) {
        super(capacity);
    }
}
