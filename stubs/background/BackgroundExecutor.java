// Stand-in for a transport library's background executor.
package background;

import java.util.concurrent.Executor;

public final class BackgroundExecutor {
    private final Executor executor;

    public BackgroundExecutor(Executor executor) {
        this.executor = executor;
    }

    public void runInBackground(Runnable task) {
        this.executor.execute(task);
    }
}
