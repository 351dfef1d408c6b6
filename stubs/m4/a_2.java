// Stand-in for the transport runtime's logging: tags prefixed, messages to the platform log.
package m4;

import android.util.Log;

public final class a_2 {
    public static String o(String tag) {
        return "TRuntime." + tag;
    }

    public static void d(String tag, String format, Object arg) {
        String fullTag = o(tag);
        if (Log.isLoggable(fullTag, Log.DEBUG)) {
            Log.d(fullTag, String.format(format, arg));
        }
    }

    public static void g(String tag, String message, Throwable e) {
        Log.e(o(tag), message, e);
    }
}
