/*
 * Appends one transport event to the list that the scheduler's shared store keeps for its record,
 * creating that list for the record's first event, and then calls the outcome's onSchedule with
 * null once the lock is released.
 */
package app.dispatch;

import scheduling.EventScheduler;
import transport.EventRecord;
import transport.TransportEvent;

import results.Outcome;

import java.util.ArrayList;
import java.util.List;

/** Kind 2 stores a decorated event in the scheduler's store under its transport record, then tells the outcome. */
public final class ScheduleRunnable implements Runnable {
    public final EventScheduler scheduler;
    public final EventRecord record;
    public final TransportEvent event;
    public final Outcome outcome;
    public final int kind;

    public ScheduleRunnable(EventScheduler scheduler, EventRecord record, TransportEvent event, Outcome outcome, int kind) {
        this.scheduler = scheduler;
        this.record = record;
        this.event = event;
        this.outcome = outcome;
        this.kind = kind;
    }

    @Override
    public void run() {
        // One lock covers the get, the put and the add; without it, two runs for a new record
        // could each put a fresh list, and one event would be lost.
        synchronized (this.scheduler.store) {
            List<TransportEvent> events = this.scheduler.store.get(this.record);
            if (events == null) {
                events = new ArrayList<>();
                this.scheduler.store.put(this.record, events);
            }
            events.add(this.event);
        }
        this.outcome.onSchedule(null);
    }
}
