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
        ShadowBinder.setCallingUid(app.getApplicationInfo().uid + uidOffset);
        new NotificationSetupTask(0, app, source, enable).run();
    }

    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(5);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void delegateSetOrClearedOnlyForOwnUid() {
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        SharedPreferences prefs = PreferenceAccess.getPreferences(app);
        ResultSource source = new ResultSource();
        run(1, source, true);
        assertTrue(source.complete);
        assertFalse(prefs.contains("proxy_notification_initialized"));
        assertNull(manager.getNotificationDelegate());

        run(0, source, true);
        assertTrue(prefs.getBoolean("proxy_notification_initialized", false));
        assertEquals("com.google.android.gms", manager.getNotificationDelegate());
        run(0, source, false);
        assertNull(manager.getNotificationDelegate());
        manager.setNotificationDelegate("other.app");
        run(0, source, false);
        assertEquals("other.app", manager.getNotificationDelegate());
    }

    @Test
    public void resendShowsToastOrErrorDialogButNothingOnceHostFinishes() throws Exception {
        DcContext dc = DcContext.open(app);
        ContactTask task = new ContactTask();
        Robolectric.setupActivity(Activity.class).getFragmentManager().beginTransaction().add(task, "t").commitNow();
        task.resend(dc, new int[] {dc.sendTextMsg(dc.createGroupChat(), "hi")});
        await(() -> ShadowToast.getLatestToast() != null);
        assertFalse(task.progress.isShowing());
        assertEquals(app.getString(2131952684), ShadowToast.getTextOfLatestToast());

        task.resend(dc, new int[] {999});
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != task.progress);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Cannot resend message 999", shadowOf(dialog).getMessage());
        assertFalse(shadowOf(dialog).isCancelable());
        assertNotNull(dialog.getButton(-1));

        task.getActivity().finish();
        new NotificationSetupTask(1, task, dc, true).run();
        new NotificationSetupTask(1, new ContactTask(), dc, true).run();
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
