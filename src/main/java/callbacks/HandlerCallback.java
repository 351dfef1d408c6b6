package callbacks;

import android.os.Handler;
import android.os.Message;

import app.notify.CompositeHolder;
import popup.RecordHost;
import popup.TimedRecord;

/**
 * Kind 1 handles the timeouts of a timed-record manager; any other kind shows (what 0) or
 * dismisses (what 1, with the event in arg1) the record host that a message carries.
 */
public final class HandlerCallback implements Handler.Callback {
    public final Object target;
    public final int kind;

    public HandlerCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (this.kind) {
            case 1:
                // Only what 0 is handled here; returning false lets the Handler handle other
                // messages itself.
                if (msg.what != 0) {
                    return false;
                }
                CompositeHolder manager = (CompositeHolder) this.target;
                TimedRecord record = (TimedRecord) msg.obj;
                // Checked under the callback lock: a record that is no longer state or extra has a
                // stale timeout, and nothing happens.
                synchronized (manager.callback) {
                    // Event 2: the record's time is up.
                    if (manager.state == record || manager.extra == record) {
                        manager.dispatchMessage(record, 2);
                    }
                }
                return true;

            default:
                // The cast comes before the what check, so every message for this kind must carry
                // a RecordHost.
                RecordHost host = (RecordHost) msg.obj;
                if (msg.what == 0) {
                    host.show();
                    return true;
                }
                if (msg.what == 1) {
                    host.dismiss(msg.arg1);
                    return true;
                }
                return false;
        }
    }
}
