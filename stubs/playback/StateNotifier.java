// Stand-in for the player's state notifier: a handler that gets a message while enabled.
package playback;

import android.os.Handler;

public final class StateNotifier {
    public final Object lock = new Object();
    public final Handler handler;
    public boolean enabled;

    public StateNotifier(Handler handler) {
        this.handler = handler;
    }
}
