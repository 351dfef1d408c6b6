/*
 * A SimpleMap, and so a raw HashMap, created with the given initial capacity.
 */
package collections;

public class CompactMap extends SimpleMap {
    public CompactMap(int capacity) {
        super(capacity);
    }
}
