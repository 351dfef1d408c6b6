/*
 * Walks an array from first to last; remove is not overridden, so Iterator's default throws
 * UnsupportedOperationException.
 */
package lists;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks a frozen list's items; it cannot remove them.
 */
public class FrozenListCursor implements Iterator {
    private final Object[] items;
    /**
     * Index of the next item; it equals items.length once all are returned.
     */
    private int index;

    FrozenListCursor(Object[] items) {
        this.items = items;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.items.length;
    }

    @Override
    public Object next() {
        // Checked first so reading past the end reports exhaustion rather than an array index
        // error.
        if (this.index >= this.items.length) {
            throw new NoSuchElementException();
        }
        return this.items[this.index++];
    }
}
