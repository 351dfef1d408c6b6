// Stand-in for the animation library's logger.
package n2;

import android.util.Log;

public final class b_2 {
    public static void a(String message) {
        // Every call logs here; Lottie's logger writes each message only once.
        Log.w("LOTTIE", message);
    }
}
