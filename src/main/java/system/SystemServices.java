/*
 * Returns the context's notification system service as a plain Object, so callers must cast it
 * themselves.
 */
package system;

import android.content.Context;

public final class SystemServices {
    private SystemServices() {
    }

    public static Object notificationService(Context context) {
        return context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
