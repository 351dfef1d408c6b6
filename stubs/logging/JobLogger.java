// Stand-in for a job library's logger: one shared instance writing to the Android log.
package logging;

import android.util.Log;

public final class JobLogger {
    private static final JobLogger INSTANCE = new JobLogger();

    public static JobLogger get() {
        return INSTANCE;
    }

    public void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
