package app.tasks;

/**
 * The load that a Loader is running.
 */
public final class PendingLoad {
}
