// Stand-in for AndroidX WorkManager's Worker: f() does the work, whose result or failure goes to w.
package androidx.work;

import jobs.JobResult;

public abstract class Worker {
    public final SettableFuture w = new SettableFuture();

    public abstract JobResult f();
}
