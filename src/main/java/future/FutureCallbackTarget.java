/*
 * A CompletableFuture completed by set or setException; each returns true only if that call is the
 * one that completed it.
 */
package future;

import java.util.concurrent.CompletableFuture;

public class FutureCallbackTarget extends CompletableFuture<Object> {
    public boolean set(Object value) {
        return complete(value);
    }

    public boolean setException(Throwable throwable) {
        return completeExceptionally(throwable);
    }
}
