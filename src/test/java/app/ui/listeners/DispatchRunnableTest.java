/*
 * Runs DispatchRunnable against several kinds of target; the last constructor int picks which
 * behaviour runs. Callbacks append to the shared list got, so each test compares its whole
 * sequence of payloads at the end. JUnit makes a new instance per test method, so got starts empty
 * in each. The account test also writes a file and reads a TextView after idling the main looper.
 */
package app.ui.listeners;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableTest {
    private final Activity a = Robolectric.setupActivity(Activity.class);
    /**
     * Callback payloads in arrival order.
     */
    private final List<Object> got = new ArrayList<>();

    @Test
    public void listenerSets() {
        n0.m_2 live = new n0.m_2("a"), released = new n0.m_2("b");
        // Only the first entry should reach the consumer: got ends up holding just "a" values.
        released.d = true;
        var set = new java.util.concurrent.CopyOnWriteArraySet(List.of(live, released));
        // Kind 3 with argument 5: afterwards live.c is true and live.b reports 5.
        new DispatchRunnable(set, 5, (n0.k_2) got::add, 3).run();
        assertTrue(live.c && live.b.get(5));
        // Kind 6 on the same set adds a second "a". live.b still has size 1, so this run does not
        // add to it.
        new DispatchRunnable(set, -1, (n0.k_2) got::add, 6).run();
        assertEquals(List.of("a", "a"), got);
        assertEquals(1, live.b.size());
    }

    @Test
    public void sessionResults() {
        // Each callback records seq + id + resultCode as one int. The expected 13, 14 and 12 share
        // the same seq and id, so they differ only by result code: cancel gives one more than
        // success, and failure one less.
        var controller = new p1.X_2((seq, id, result) -> got.add(seq + id + result.getInt("resultCode")), 3);
        j5.u_2 done = new j5.u_2(), cancelled = new j5.u_2(), failed = new j5.u_2();
        done.complete(new p1.x1_2(0));
        cancelled.cancel(false);
        failed.completeExceptionally(new Exception());
        // Success, cancellation and failure are dispatched with kind 7 in that order, matching the
        // expected list.
        for (j5.u_2 result : new j5.u_2[] {done, cancelled, failed}) {
            new DispatchRunnable(controller, 10, result, 7).run();
        }
        assertEquals(List.of(13, 14, 12), got);
    }

    @Test
    public void forwardedToTargets() {
        var period = new y0.z_2("p");
        var list = new V4.m_2((i3.d_2) (w, p, st) -> got.add(w + "" + p.a + st));
        // In every case here the second constructor int becomes the last part of the payload. Kind
        // 4 with Pair(1, period) and 4 yields "1p4".
        new DispatchRunnable(new q1.V_2(list), 4, new android.util.Pair(1, period), 4).run();
        // Here the target holds the first two parts, 2 and "q", and the listener comes third; 5 is
        // appended last.
        new DispatchRunnable(new u0.j_2(2, "q"), 5, (m3.o_2) (w, p, st) -> got.add(w + "" + p + st), 5).run();
        var list2 = new V4.m_2((s0.e) (w, p, st) -> got.add(w + "" + p.a + st));
        new DispatchRunnable(new r0.N_2(list2), 6, new android.util.Pair(3, period), 8).run();
        new DispatchRunnable(new u0.j_2(4, "r"), 7, (u0.k_2) (w, p, st) -> got.add(w + "" + p + st), 9).run();
        // Kind 10 passes the 8 and the string "s" to the wrapped callback, so the result is "8s".
        new DispatchRunnable(new j3.k_2((u1.c_2) (seq, r) -> got.add(seq + "" + r)), 8, "s", 10).run();
        assertEquals(List.of("1p4", "2q5", "3p6", "4r7", "8s"), got);
    }

    @Test
    public void accountFileSizeShown() throws Exception {
        // A 2048-byte file in the account directory is the size that kind 11 should show on the
        // TextView.
        var account = com.b44t.messenger.DcContext.open(a);
        java.nio.file.Files.write(new java.io.File(account.dir, "f").toPath(), new byte[2048]);
        var view = new android.widget.TextView(a);
        new DispatchRunnable(new chat.delta.rpc.Rpc(), account.accountId, view, 11).run();
        // Runs work posted to the main looper so the view text can be read.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals(android.text.format.Formatter.formatShortFileSize(a, 2048), view.getText().toString());
        // An account id with no match leaves the previously shown size unchanged.
        new DispatchRunnable(new chat.delta.rpc.Rpc(), 99, view, 11).run();
        assertEquals(android.text.format.Formatter.formatShortFileSize(a, 2048), view.getText().toString());
    }
}
