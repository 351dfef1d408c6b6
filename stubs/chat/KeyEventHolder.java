// Stand-in for a media session's key event handler: its dispatcher and the pending event task.
package chat;

public class KeyEventHolder {
    public final Object dispatcher;
    public Runnable pending;

    public KeyEventHolder(Object dispatcher) {
        this.dispatcher = dispatcher;
    }
}
