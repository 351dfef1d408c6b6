// Stand-in for a media session's listener call: records its event on the set once it runs.
package chat;

public final class ListenerTask implements Runnable {
    private final ListenerSet set;
    private final int event;

    public ListenerTask(ListenerSet set, int event) {
        this.set = set;
        this.event = event;
    }

    @Override
    public void run() {
        this.set.events.add(this.event);
    }
}
