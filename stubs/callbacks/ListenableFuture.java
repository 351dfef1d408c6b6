// Stand-in for the emoji loader's init callback (a settable future) and the futures library's getDone.
package callbacks;

import futures.CompletableResult;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public class ListenableFuture extends CompletableResult {

    public void onLoaded(Object loaded) {
        set(loaded);
    }

    public void onFailed(Throwable error) {
        setException(error);
    }

    public static Object getDone(Future future) throws ExecutionException {
        if (!future.isDone()) {
            throw new IllegalStateException("Future was expected to be done: " + future);
        }
        try {
            return future.get();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }
}
