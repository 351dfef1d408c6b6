package app.tasks;

/**
 * What to do after a load error: its type and the delay before a retry.
 */
public final class RetryAction {
    public final int type;
    /**
     * The wait in milliseconds before the retry starts.
     */
    public final long retryDelayMs;

    public RetryAction(int type, long retryDelayMs) {
        this.type = type;
        this.retryDelayMs = retryDelayMs;
    }
}
