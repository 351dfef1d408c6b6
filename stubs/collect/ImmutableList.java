// Stand-in for a collections library's immutable list: a fixed copy of its items.
package collect;

import java.util.AbstractList;
import java.util.Collection;

public class ImmutableList extends AbstractList<Object> {
    private final Object[] items;

    public ImmutableList(Collection<?> items) {
        // Nulls are kept here; Guava's ImmutableList rejects them with NullPointerException.
        this.items = items.toArray();
    }

    @Override
    public Object get(int index) {
        return this.items[index];
    }

    @Override
    public int size() {
        return this.items.length;
    }
}
