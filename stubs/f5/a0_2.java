// Stand-in for the collections library's array-backed immutable list.
package f5;

public final class a0_2 extends I_2 {
    private final Object[] items;

    a0_2(Object[] items) {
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
}
