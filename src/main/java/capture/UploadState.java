package capture;

/**
 * An upload's state; status 1 while it runs, 0 when done, 3 when it failed.
 */
public final class UploadState {
    public static final class State {
        /**
         * Starts at 1, running, before any result is known.
         */
        public int status = 1;
    }

    public final State state = new State();
}
