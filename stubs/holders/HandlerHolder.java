// Stand-in for the media player's audio event dispatcher: a handler and the listener it calls on.
package holders;

import android.os.Handler;

public final class HandlerHolder {
    public final Handler handler;
    public final Listener listener;

    public HandlerHolder(Handler handler, Listener listener) {
        this.handler = handler;
        this.listener = listener;
    }

    public interface Listener {
        void onAudioSinkError(Exception error);
    }
}
