/*
 * Robolectric tests of NotificationSetupTask: with 0 it sets or clears the app's notification
 * delegate and marks this in preferences, acting only when the binder's calling uid is the app's
 * own; with 1 it shows no toast once its host is gone.
 */
package app.notify;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.app.*;
import android.content.SharedPreferences;
import com.b44t.messenger.DcContext;
import prefs.PreferenceAccess;
import tasks.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class NotificationSetupTaskTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private void run(int uidOffset, ResultSource source, boolean enable) {
        // Offset 0 makes the call appear to come from the app's own uid, 1 from another uid.
        ShadowBinder.setCallingUid(app.getApplicationInfo().uid + uidOffset);
        new NotificationSetupTask(0, app, source, enable).run();
    }

    @Test
    public void delegateSetOrClearedOnlyForOwnUid() {
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        SharedPreferences prefs = PreferenceAccess.getPreferences(app);
        ResultSource source = new ResultSource();
        run(1, source, true);
        // A foreign caller still completes the source but stores and sets nothing.
        assertTrue(source.complete);
        assertFalse(prefs.contains("proxy_notification_initialized"));
        assertNull(manager.getNotificationDelegate());

        run(0, source, true);
        assertTrue(prefs.getBoolean("proxy_notification_initialized", false));
        assertEquals("com.google.android.gms", manager.getNotificationDelegate());
        run(0, source, false);
        assertNull(manager.getNotificationDelegate());
        // Disabling clears only the delegate this task installs; one set by another package is
        // left in place.
        manager.setNotificationDelegate("other.app");
        run(0, source, false);
        assertEquals("other.app", manager.getNotificationDelegate());
    }

    @Test
    public void nothingShownOnceTheHostFinishesOrIsGone() {
        DcContext dc = DcContext.open(app);
        ContactTask task = new ContactTask();
        Robolectric.setupActivity(Activity.class).getFragmentManager().beginTransaction().add(task, "t").commitNow();
        task.getActivity().finish();
        // Neither a task whose activity is finishing nor one never attached may show a toast.
        new NotificationSetupTask(1, task, dc, true).run();
        new NotificationSetupTask(1, new ContactTask(), dc, true).run();
        assertEquals(0, ShadowToast.shownToastCount());
    }
}
