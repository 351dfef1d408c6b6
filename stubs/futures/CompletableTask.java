// Stand-in for a listenable future: completes once, then runs its listeners on their executors.
package futures;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class CompletableTask implements Future<Object> {
    static final Object NULL = new Object();

    /** Null while pending, then the value, NULL, a CancelledState or a Failure. */
    public volatile Object value;
    private final List<Runnable> listeners = new ArrayList<>();
    private final List<Executor> executors = new ArrayList<>();

    static final class Failure {
        final Throwable cause;

        Failure(Throwable cause) {
            this.cause = cause;
        }
    }

    /**
     * No null checks, unlike Guava's AbstractFuture, which rejects a null listener or executor at
     * once.
     */
    public void addListener(Runnable listener, Executor executor) {
        synchronized (this) {
            if (this.value == null) {
                this.listeners.add(listener);
                this.executors.add(executor);
                return;
            }
        }
        executor.execute(listener);
    }

    protected boolean resolve(Object value) {
        synchronized (this) {
            if (this.value != null) {
                return false;
            }
            this.value = value;
            notifyAll();
        }
        for (int i = 0; i < this.listeners.size(); i++) {
            // An executor's RuntimeException escapes here; Guava logs it and goes on to the
            // remaining listeners.
            this.executors.get(i).execute(this.listeners.get(i));
        }
        this.listeners.clear();
        this.executors.clear();
        return true;
    }

    /**
     * mayInterrupt is ignored; Guava records it and calls interruptTask when it is true.
     */
    @Override
    public boolean cancel(boolean mayInterrupt) {
        return resolve(new CancelledState());
    }

    @Override
    public boolean isCancelled() {
        return this.value instanceof CancelledState;
    }

    @Override
    public boolean isDone() {
        return this.value != null;
    }

    @Override
    public synchronized Object get() throws InterruptedException, ExecutionException {
        while (this.value == null) {
            wait();
        }
        return result();
    }

    @Override
    public synchronized Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        long end = System.nanoTime() + unit.toNanos(timeout);
        while (this.value == null) {
            long left = end - System.nanoTime();
            if (left <= 0) {
                throw new TimeoutException();
            }
            TimeUnit.NANOSECONDS.timedWait(this, left);
        }
        return result();
    }

    private Object result() throws ExecutionException {
        Object v = this.value;
        if (v instanceof CancelledState) {
            throw new CancellationException();
        }
        if (v instanceof Failure) {
            throw new ExecutionException(((Failure) v).cause);
        }
        return v == NULL ? null : v;
    }
}
