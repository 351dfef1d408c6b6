/*
 * Reports how a future ended: its result, or the ExecutionException it failed with.
 */
package future;

import java.util.concurrent.ExecutionException;

public interface FutureCallback {
    void onSuccess(Object result);

    void onFailure(ExecutionException executionException);
}
