// Stand-in for a media library's event forwarder: its delegate dispatcher.
package session;

public class SessionHolder {
    public final Object delegate;

    public SessionHolder(Object delegate) {
        this.delegate = delegate;
    }
}
