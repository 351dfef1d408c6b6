// Stand-in for the media player's releasable executor: runs tasks on its executor service.
package executors;

import hooks.ShutdownHook;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class ManagedExecutor implements Executor {
    public final ExecutorService executor;

    public ManagedExecutor(ExecutorService executor, ShutdownHook releaseHook) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable task) {
        this.executor.execute(task);
    }
}
