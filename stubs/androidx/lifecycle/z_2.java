// Stand-in for AndroidX Lifecycle's LiveData: a value, and values posted from any thread set once on the main thread.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import app.tasks.TaskRunner;

public class z_2 {
    public static final Object k = new Object();
    public final Object a = new Object();
    public volatile Object f = k;
    private Object value = k;
    public int version;

    public void postValue(Object value) {
        boolean post;
        synchronized (this.a) {
            post = this.f == k;
            this.f = value;
        }
        if (post) {
            new Handler(Looper.getMainLooper()).post(new TaskRunner(this, 13));
        }
    }

    public void k(Object value) {
        this.value = value;
        this.version++;
    }

    public Object d() {
        return this.value == k ? null : this.value;
    }
}
