// Stand-in for the event transport's default scheduler: holds the parts it schedules with.
package b3;

import java.util.concurrent.Executor;

public final class a_2 {
    public final Executor executor;
    public final X2.e backendRegistry;
    public final c3.c_2 workScheduler;
    public final d3.d_2 eventStore;
    public final e3.c_2 guard;

    public a_2(Executor executor, X2.e backendRegistry, c3.c_2 workScheduler, d3.d_2 eventStore, e3.c_2 guard) {
        this.executor = executor;
        this.backendRegistry = backendRegistry;
        this.workScheduler = workScheduler;
        this.eventStore = eventStore;
        this.guard = guard;
    }
}
