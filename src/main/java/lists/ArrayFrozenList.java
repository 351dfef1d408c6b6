/*
 * An immutable list over an array that nothing here writes to; get, size and iteration read it
 * directly, and EMPTY is a shared zero-length list.
 */
package lists;

import java.util.Iterator;

public class ArrayFrozenList extends FrozenList {
    public static final ArrayFrozenList EMPTY = new ArrayFrozenList(new Object[0]);

    private final Object[] items;

    /**
     * The array is kept, not copied, so the caller must not change it afterwards.
     */
    ArrayFrozenList(Object[] items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return this.items[index];
    }

    @Override
    public int size() {
        return this.items.length;
    }

    @Override
    public Iterator iterator() {
        return new FrozenListCursor(this.items);
    }
}
