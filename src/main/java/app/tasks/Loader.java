/*
 * Loader holds the state of one loading slot: the task in progress, a single-thread executor that
 * runs it, and the last fatal I/O error. isLoading reports whether a task is in progress. Two
 * shared RetryAction constants are built once for callers to return.
 */
package app.tasks;

import threads.NamedThreadFactory;

import java.io.IOException;
import java.util.concurrent.Executors;

public final class Loader {
    public static final RetryAction DONT_RETRY;
    public static final RetryAction DONT_RETRY_FATAL;
    public PendingLoad currentTask;
    /**
     * The one-argument constructor backs this with a single-thread executor whose threads are
     * named from a fixed prefix plus the given thread name.
     */
    public final executors.ManagedExecutor dispatcher;

    public IOException fatalError;

    static {
        DONT_RETRY = new RetryAction(2, -9223372036854775807L);
        DONT_RETRY_FATAL = new RetryAction(3, -9223372036854775807L);
    }

    public Loader(String threadName) {
        this(new executors.ManagedExecutor(
                Executors.newSingleThreadExecutor(new NamedThreadFactory("ExoPlayer:Loader:".concat(threadName), 2)),
                new hooks.ShutdownHook(1)));
    }

    public Loader(executors.ManagedExecutor executor) {
        this.dispatcher = executor;
    }

    /**
     * True exactly while currentTask is non-null.
     */
    public final boolean isLoading() {
        return this.currentTask != null;
    }
}
