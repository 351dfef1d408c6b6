// Stand-in for a media session's state updater.
package chat;

public final class ViewUpdater {

    public static void apply(ViewState state, ViewEvent event) {
        state.put(event.key, event.value);
    }
}
