// Stand-in for a media session's listener queue: tasks queue up per target and run when flushed.
package chat;

import session.RemoteTarget;

import java.util.ArrayList;
import java.util.List;

public class ListenerSet {
    public final List<RemoteTarget> targets = new ArrayList<>();
    public final List<Integer> events = new ArrayList<>();
    private final List<Runnable> queue = new ArrayList<>();

    public void post(int event, ListenerTask task, RemoteTarget target, boolean flush) {
        this.targets.add(target);
        this.queue.add(task);
        if (flush) {
            for (Runnable queued : this.queue) {
                queued.run();
            }
            this.queue.clear();
        }
    }
}
