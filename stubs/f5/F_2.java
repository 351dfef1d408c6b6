// Stand-in for the collections library's immutable list builder.
package f5;

import java.util.ArrayList;

public final class F_2 {
    private final ArrayList items = new ArrayList();

    public F_2 a(Object item) {
        this.items.add(item);
        return this;
    }

    public a0_2 g() {
        return new a0_2(this.items.toArray());
    }
}
