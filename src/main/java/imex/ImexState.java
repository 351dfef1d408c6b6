package imex;

/** Whether a backup import is pending, read and written under its lock. */
public final class ImexState {
    public final Object lock = new Object();
    /**
     * Read and write only while holding lock, since every caller shares one instance.
     */
    public boolean active;
}
