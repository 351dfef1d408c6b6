// Stand-in for AndroidX Lifecycle's LiveData: a value, and values posted from any thread set once on the main thread.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import app.tasks.TaskRunner;

public class z_2 {
    public static final Object NOT_SET = new Object();
    public final Object dataLock = new Object();
    public volatile Object pendingData = NOT_SET;
    private Object value = NOT_SET;
    public int version;

    public void postValue(Object value) {
        boolean post;
        synchronized (this.dataLock) {
            post = this.pendingData == NOT_SET;
            this.pendingData = value;
        }
        if (post) {
            new Handler(Looper.getMainLooper()).post(new TaskRunner(this, 13));
        }
    }

    /**
     * Unlike LiveData, there is no main-thread check and no observer dispatch.
     */
    public void setValue(Object value) {
        this.value = value;
        this.version++;
    }

    public Object d() {
        return this.value == NOT_SET ? null : this.value;
    }
}
