// Stand-in for a media library's load event target: window index and period.
package holders;

public final class ValueHolder {
    public final int index;
    public final Object value;

    public ValueHolder(int index, Object value) {
        this.index = index;
        this.value = value;
    }
}
