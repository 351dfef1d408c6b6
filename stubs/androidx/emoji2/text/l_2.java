// Stand-in for AndroidX Emoji2's load callback: outcome on, pool shut down.
package androidx.emoji2.text;

import callbacks.ListenableFuture;

import java.util.concurrent.ThreadPoolExecutor;

public final class l_2 {
    final ListenableFuture future;
    final ThreadPoolExecutor executor;

    public l_2(ListenableFuture future, ThreadPoolExecutor executor) {
        this.future = future;
        this.executor = executor;
    }

    public void onLoaded(Object loaded) {
        try {
            this.future.onLoaded(loaded);
        } finally {
            this.executor.shutdown();
        }
    }

    public void onFailed(Throwable error) {
        try {
            this.future.onFailed(error);
        } finally {
            this.executor.shutdown();
        }
    }
}
