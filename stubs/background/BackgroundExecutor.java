// Stand-in for a transport library's background executor.
package background;

import java.util.concurrent.Executor;

public final class BackgroundExecutor implements Executor {
    private final Executor executor;

    public BackgroundExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable task) {
        this.executor.execute(task);
    }

    public void runInBackground(Runnable task) {
        execute(task);
    }
}
