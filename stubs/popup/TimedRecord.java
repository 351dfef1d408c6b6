// Stand-in for Material's transient-bar record: its callback, duration and paused state.
package popup;

import java.lang.ref.WeakReference;

public class TimedRecord {
    public final WeakReference callbackRef;
    public int duration;
    public boolean paused;

    public TimedRecord(int duration, RecordCallback callback) {
        this.callbackRef = new WeakReference(callback);
        this.duration = duration;
    }
}
