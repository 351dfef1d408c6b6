// Stand-in for the media player's log: warnings go to the platform log.
package Z3;

import android.util.Log;

public final class a_2 {
    public static void E(String tag, String message) {
        Log.w(tag, message);
    }
}
