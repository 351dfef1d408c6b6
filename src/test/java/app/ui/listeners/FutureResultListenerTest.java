/*
 * Exercises FutureResultListener in two modes selected by its int. In mode 0 it sets an upload
 * status: 0 on success and 3 on failure. In mode 1 it completes a FutureCallbackTarget with the
 * value or the failure.
 */
package app.ui.listeners;

import static org.junit.Assert.*;

import capture.UploadState;
import future.FutureCallbackTarget;
import java.util.concurrent.ExecutionException;
import org.junit.Test;

public class FutureResultListenerTest {

    @Test
    public void results() throws Exception {
        var upload = new UploadState();
        new FutureResultListener(upload, 0).onSuccess(null);
        assertEquals(0, upload.state.status);
        new FutureResultListener(upload, 0).onFailure(null);
        assertEquals(3, upload.state.status);
        var done = new FutureCallbackTarget();
        var failed = new FutureCallbackTarget();
        new FutureResultListener(done, 1).onSuccess("v");
        assertEquals("v", done.get());
        var cause = new Exception();
        // get() throws an ExecutionException whose cause is the original exception, so the
        // ExecutionException passed in is unwrapped once rather than nested.
        new FutureResultListener(failed, 1).onFailure(new ExecutionException(cause));
        assertSame(cause, assertThrows(ExecutionException.class, failed::get).getCause());
    }
}
