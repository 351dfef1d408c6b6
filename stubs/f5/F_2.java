// Stand-in for the collections library's immutable list builder: the list it builds, handed out by g.
package f5;

public final class F_2 extends a0_2 {
    public F_2 a(Object item) {
        add(item);
        return this;
    }

    /**
     * Returns the builder itself, still mutable; Guava's build gives a separate immutable list.
     */
    public a0_2 g() {
        return this;
    }
}
