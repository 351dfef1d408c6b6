package pools;

/**
 * A pool for up to maxSize released objects; nothing here releases into it.
 */
public class ObjectPool {
    public ObjectPool(int maxSize) {
    }
}
