package storage;

/**
 * The lock that keeps the event store's critical sections apart.
 */
public class StoreGuard {
}
