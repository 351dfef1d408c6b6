// Stand-in for the media player's releasable executor: runs tasks, and its release hook on release.
package executors;

import hooks.ShutdownHook;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class ManagedExecutor implements Executor {
    public final ExecutorService executor;
    public final ShutdownHook releaseHook;

    public ManagedExecutor(ExecutorService executor, ShutdownHook releaseHook) {
        this.executor = executor;
        this.releaseHook = releaseHook;
    }

    @Override
    public void execute(Runnable task) {
        this.executor.execute(task);
    }

    public void release() {
        this.releaseHook.accept(this.executor);
    }
}
