// Stand-in for the futures library's callback listener.
package futures;

import callbacks.ListenableFuture;
import commands.CommandCallback;

import java.util.concurrent.ExecutionException;

public final class CallbackListener implements Runnable {
    private final CompletableTask future;
    private final CommandCallback callback;

    public CallbackListener(int kind, CompletableTask future, CommandCallback callback) {
        this.future = future;
        this.callback = callback;
    }

    @Override
    public void run() {
        Object value;
        try {
            value = ListenableFuture.getDone(this.future);
        } catch (ExecutionException e) {
            this.callback.onFailure(e.getCause());
            return;
        } catch (RuntimeException | Error e) {
            this.callback.onFailure(e);
            return;
        }
        this.callback.onSuccess(value);
    }
}
