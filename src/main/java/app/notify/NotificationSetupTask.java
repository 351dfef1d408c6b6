/*
 * Runnable whose kind selects one of two jobs, using target, payload and flag as that job needs.
 * Kind 0 proceeds only when the calling uid equals the app's own uid. It records in preferences
 * that proxy notification setup ran, then either enables the proxy or disables it when the current
 * delegate is the listed package. Every other kind reports a fragment operation's outcome: it
 * dismisses the progress dialog, then shows a done toast on success or a dialog with the context's
 * last error on failure.
 */
package app.notify;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Binder;
import android.util.Log;
import android.widget.Toast;

import com.b44t.messenger.DcContext;

import org.thoughtcrime.securesms.R;

import compat.DelegateHelper;
import fragments.ActionFragment;
import g.g_2;
import g.k_2;
import prefs.PreferenceAccess;
import system.SystemServices;
import tasks.ResultSource;

public final class NotificationSetupTask implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean flag;
    public final Object payload;

    public NotificationSetupTask(int kind, Object target, Object payload, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
        this.payload = payload;
    }

    @Override
    public void run() {
        switch (this.kind) {
            default:
                ActionFragment fragment = (ActionFragment) this.target;
                DcContext dcContext = (DcContext) this.payload;
                boolean succeeded = this.flag;
                Activity activity = fragment.getHostActivity();
                // When the host activity is gone or finishing, the method returns before touching
                // the progress dialog or showing any UI.
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                if (succeeded) {
                    fragment.progress.dismiss();
                    Toast.makeText(fragment.getHostContext(), R.string.done, Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    fragment.progress.dismiss();
                    k_2 builder = new k_2(activity);
                    String lastError = dcContext.getLastError();
                    g_2 params = builder.params;
                    params.message = lastError;
                    params.cancelable = false;
                    builder.setPositiveButton(android.R.string.ok, null).show();
                    return;
                }

            case 0:
                Context context = (Context) this.target;
                ResultSource resultSource = (ResultSource) this.payload;
                boolean enableProxy = this.flag;
                // The finally block runs setResult(null) after the uid-mismatch return, after
                // normal completion and after an exception, so whoever waits on the result source
                // is always completed.
                try {
                    int uid = Binder.getCallingUid();
                    if (uid != context.getApplicationInfo().uid) {
                        Log.e("FirebaseMessaging", "error configuring notification delegate for package " + context.getPackageName());
                        return;
                    }
                    // The initialized flag is written before the delegate changes, and apply()
                    // saves it asynchronously.
                    SharedPreferences.Editor editor = PreferenceAccess.getPreferences(context).edit();
                    editor.putBoolean("proxy_notification_initialized", true);
                    editor.apply();
                    NotificationManager notificationManager = (NotificationManager) SystemServices.notificationService(context);
                    if (enableProxy) {
                        DelegateHelper.enableProxy(notificationManager);
                    } else if ("com.google.android.gms".equals(notificationManager.getNotificationDelegate())) {
                        DelegateHelper.disableProxy(notificationManager);
                    }
                    return;
                } finally {
                    resultSource.setResult(null);
                }
        }
    }
}
