// Stand-in for the media player's log.
package n0;

import android.util.Log;

public final class a_2 {
    public static void n(String tag, String message) {
        Log.w(tag, message);
    }

    public static void o(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }
}
