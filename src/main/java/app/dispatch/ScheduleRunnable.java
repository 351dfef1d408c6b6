package app.dispatch;

import scheduling.EventScheduler;
import transport.EventRecord;
import transport.TransportEvent;

import java.util.ArrayList;
import java.util.List;

/** Kind 2 stores a decorated event in the scheduler's store under its transport record. */
public final class ScheduleRunnable implements Runnable {
    public final EventScheduler scheduler;
    public final EventRecord record;
    public final TransportEvent event;
    public final int kind;

    public ScheduleRunnable(EventScheduler scheduler, EventRecord record, TransportEvent event, int kind) {
        this.scheduler = scheduler;
        this.record = record;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public void run() {
        synchronized (this.scheduler.store) {
            List<TransportEvent> events = this.scheduler.store.get(this.record);
            if (events == null) {
                events = new ArrayList<>();
                this.scheduler.store.put(this.record, events);
            }
            events.add(this.event);
        }
    }
}
