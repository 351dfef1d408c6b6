// Stand-in for Play services' wake lock: a counted platform wake lock, force-released when a timed acquire runs out.
package power;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;

import app.tasks.TaskRunner;

public class TimedWakeLock {
    public final Object lock = new Object();
    public final String tag;
    public int acquireCount;
    private final PowerManager.WakeLock wakeLock;

    public TimedWakeLock(Context context, String tag) {
        this.tag = tag;
        this.wakeLock = ((PowerManager) context.getSystemService(Context.POWER_SERVICE)).newWakeLock(1, tag);
        this.wakeLock.setReferenceCounted(false);
    }

    public void acquire(long timeout) {
        synchronized (this.lock) {
            this.acquireCount++;
            this.wakeLock.acquire();
        }
        new Handler(Looper.getMainLooper()).postDelayed(new TaskRunner(this, 28), timeout);
    }

    public boolean isHeld() {
        synchronized (this.lock) {
            return this.acquireCount > 0;
        }
    }

    public void releaseOnce() {
        synchronized (this.lock) {
            if (this.acquireCount > 0 && --this.acquireCount == 0) {
                this.wakeLock.release();
            }
        }
    }

    public void releaseFully() {
        synchronized (this.lock) {
            this.acquireCount = 0;
            if (this.wakeLock.isHeld()) {
                this.wakeLock.release();
            }
        }
    }
}
