// Stand-in for a media session's key event call: the controller that sent it.
package chat;

import session.RemoteTarget;

public final class KeyEventArgs {
    public final RemoteTarget target;

    public KeyEventArgs(RemoteTarget target) {
        this.target = target;
    }
}
