package pools;

/**
 * Keeps up to a fixed number of released objects for reuse.
 */
public class ObjectPool {
    public final Object[] items;
    public int size;

    public ObjectPool(int maxSize) {
        this.items = new Object[maxSize];
    }
}
