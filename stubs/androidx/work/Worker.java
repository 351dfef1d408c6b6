// Stand-in for AndroidX WorkManager's Worker: doWork() does the work, whose result or failure goes to future.
package androidx.work;

import jobs.JobResult;

public abstract class Worker {
    public final SettableFuture future = new SettableFuture();

    public abstract JobResult doWork();
}
