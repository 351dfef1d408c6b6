// Stand-in for a collections library's immutable list copy.
package collect;

import java.util.Collection;
import java.util.Iterator;

public class ItemList extends ImmutableList {

    ItemList(Collection<?> items) {
        super(items);
    }

    public static ItemList copyOf(Collection<?> items) {
        // Null items are kept here, while Guava's copyOf throws on them.
        return items instanceof ItemList ? (ItemList) items : new ItemList(items);
    }

    public Iterator<Object> iterate() {
        return iterator();
    }
}
