// Stand-in for the image loader's array map: entries kept in insertion order.
package collection;

import java.util.LinkedHashMap;

/**
 * Iterates in insertion order; ArrayMap orders entries by key hash instead.
 */
public final class IndexedMap extends LinkedHashMap {
    public IndexedMap(int capacity) {
        super(capacity);
    }
}
