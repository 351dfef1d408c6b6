/*
 * Base for immutable lists, with factories that make an ArrayFrozenList from one item or from a
 * collection's array.
 */
package lists;

import java.util.AbstractList;
import java.util.Collection;

/**
 * A list that cannot change once made.
 */
public abstract class FrozenList extends AbstractList {
    public static final FrozenListCursor EMPTY_CURSOR = new FrozenListCursor(new Object[0]);

    public static ArrayFrozenList of(Object item) {
        return new ArrayFrozenList(new Object[] {item});
    }

    public static FrozenList copyOf(Collection items) {
        // An already frozen list is returned as is instead of being copied.
        if (items instanceof FrozenList) {
            return (FrozenList) items;
        }
        return new ArrayFrozenList(items.toArray());
    }
}
