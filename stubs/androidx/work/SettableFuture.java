// Stand-in for AndroidX WorkManager's settable future: i sets the result, j the failure.
package androidx.work;

import java.util.concurrent.CompletableFuture;

public class SettableFuture extends CompletableFuture<Object> {
    public boolean i(Object value) {
        return complete(value);
    }

    public boolean j(Throwable error) {
        return completeExceptionally(error);
    }
}
