// Stand-in for the media player's release callback of an executor: it shuts the executor down.
package hooks;

import java.util.concurrent.ExecutorService;

public final class ShutdownHook {
    public final int kind;

    public ShutdownHook(int kind) {
        this.kind = kind;
    }

    public void accept(ExecutorService executor) {
        executor.shutdown();
    }
}
