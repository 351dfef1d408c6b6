// Stand-in for a media session: key dispatch, listeners and player state.
package chat;

import android.view.KeyEvent;

import session.RemoteTarget;

import java.util.ArrayList;
import java.util.List;

public class KeyDispatcher {
    public final ListenerSet listeners = new ListenerSet();
    public final ViewState viewState = new ViewState();
    public final List<KeyEvent> dispatched = new ArrayList<>();
    public RemoteTarget owner;
    public boolean released;

    public boolean isHandled(KeyEventArgs args) {
        return args.target == this.owner;
    }

    public void dispatchKey(KeyEvent event, boolean doubleTap, boolean fromNotification) {
        this.dispatched.add(event);
    }

    public boolean isReleased() {
        return this.released;
    }
}
