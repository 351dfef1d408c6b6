// Stand-in for a media controller: checked thread, commands sent to its session.
package chat;

import android.os.Bundle;
import android.os.Looper;

import futures.CompletableResult;
import futures.CompletableTask;

import java.util.LinkedHashMap;
import java.util.Map;

public class ChatFragment {
    public final ChatState state = new ChatState();
    public final Map<Command, CompletableResult> sent = new LinkedHashMap<>();
    private final Looper looper;

    public ChatFragment(Looper looper) {
        this.looper = looper;
    }

    public void checkThread() {
        if (Looper.myLooper() != this.looper) {
            throw new IllegalStateException("Controller is used from a wrong thread");
        }
    }

    public CompletableTask sendCommand(Command command, Bundle args) {
        // The result stays pending here, whereas a media controller completes it with the
        // session's reply.
        CompletableResult result = new CompletableResult();
        this.sent.put(command, result);
        return result;
    }
}
