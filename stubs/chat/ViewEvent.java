// Stand-in for a media session's state change: one key and its new value.
package chat;

public final class ViewEvent {
    public final String key;
    public final Object value;

    public ViewEvent(String key, Object value) {
        this.key = key;
        this.value = value;
    }
}
