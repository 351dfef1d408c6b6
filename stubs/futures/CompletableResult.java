// Stand-in for a settable future: set, fail, cancel, or follow another future.
package futures;

public class CompletableResult extends CompletableTask {

    public boolean set(Object value) {
        return resolve(value == null ? NULL : value);
    }

    public boolean setException(Throwable error) {
        return resolve(new Failure(error));
    }

    /**
     * Unlike Guava's, set still succeeds while the source is pending.
     */
    public void setFuture(final CompletableTask source) {
        source.addListener(new Runnable() {
            @Override
            public void run() {
                resolve(source.value);
            }
        }, DirectExecutor.INSTANCE);
    }
}
