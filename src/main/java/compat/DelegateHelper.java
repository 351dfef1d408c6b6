package compat;

import android.app.NotificationManager;

/**
 * Hands the app's notifications to Play services to post, or takes them back.
 */
public final class DelegateHelper {
    private DelegateHelper() {
    }

    public static void enableProxy(NotificationManager notificationManager) {
        // Hands posting to the package named in the call; setNotificationDelegate needs API 29 or
        // later.
        notificationManager.setNotificationDelegate("com.google.android.gms");
    }

    public static void disableProxy(NotificationManager notificationManager) {
        // null removes the delegate, so the app posts its own notifications again.
        notificationManager.setNotificationDelegate(null);
    }
}
