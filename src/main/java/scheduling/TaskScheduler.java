package scheduling;

import java.util.concurrent.Executor;

import backends.BackendLookup;
import storage.StoreGuard;

/**
 * Schedules events on their backends: runs on the executor, finds the backend by name, plans the
 * upload work and guards the event store.
 */
public class TaskScheduler {
    public final Executor executor;
    public final BackendLookup backends;
    public final WorkPlanner planner;
    public final StoreGuard guard;

    public TaskScheduler(Executor executor, BackendLookup backends, WorkPlanner planner, StoreGuard guard) {
        this.executor = executor;
        this.backends = backends;
        this.planner = planner;
        this.guard = guard;
    }
}
