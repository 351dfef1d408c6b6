/*
 * Robolectric tests for TrackSelectionFactory: a marks each track of a group by whether it fits
 * the bounds given by the parameters or the display, and m sends a custom command through a
 * session and turns the outcome of the returned future into a result code for a receiver.
 */
package app.dispatch;

import static org.junit.Assert.*;

import A0.n_2;
import A0.u_2;
import android.graphics.Point;
import android.os.Bundle;
import android.os.ResultReceiver;
import java.util.ArrayList;
import java.util.List;
import k0.e0_2;
import k0.o_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import p1.*;

@RunWith(RobolectricTestRunner.class)
public class TrackSelectionFactoryTest {
    /**
     * Used as both bounds in the third case, so no track size exceeds them.
     */
    static final int M = Integer.MAX_VALUE;

    /**
     * Builds entries for a group with tracks of 1280x720, 706x397 and an unknown -1x-1, checks the
     * second entry's fixed fields, and returns one digit per track, 1 where its i flag is set.
     */
    static String fits(n_2 params, Point display) {
        e0_2 group = new e0_2(new o_2(1280, 720), new o_2(706, 397), new o_2(-1, -1));
        List entries = new TrackSelectionFactory(params, "de", new int[] {0, 500000}, display).a(1, group, new int[] {4, 5, 6});
        u_2 e = (u_2) entries.get(1);
        assertEquals(List.of(1, 1, 5, "de", 500000), List.of(e.a, e.c, e.e, e.g, e.h));
        String s = "";
        for (Object o : entries) s += ((u_2) o).i ? 1 : 0;
        return s;
    }

    @Test
    public void aBoundsTracksByTheSmallestFillingTheViewport() {
        // Expected marks: 010 for 1280x720 params against a 720x1280 display, 110 for 720x1280
        // params with the flag set and no display, and 111 with Integer.MAX_VALUE bounds, where
        // even the -1x-1 track is marked.
        assertEquals("010", fits(new n_2(1280, 720, false), new Point(720, 1280)));
        assertEquals("110", fits(new n_2(720, 1280, true), null));
        assertEquals("111", fits(new n_2(M, M, true), null));
    }

    @Test
    public void mSendsTheResult() {
        List<Object> got = new ArrayList<>();
        ResultReceiver receiver = new ResultReceiver(null) {
            protected void onReceiveResult(int code, Bundle data) {
                got.add(code);
            }
        };
        t0_2 controller = new t0_2("pkg");
        t1_2 command = new t1_2("act", Bundle.EMPTY);
        j5.u_2[] futures = {new j5.u_2(), new j5.u_2(), new j5.u_2()};
        int[] calls = {0};
        // The fake session records the extras it receives when controller and command match, and
        // hands out the three futures in call order.
        M0 session = new M0((c, cmd, args) -> {
            got.add(c == controller && cmd == command ? args : null);
            return futures[calls[0]++];
        });
        Bundle extras = new Bundle();
        new TrackSelectionFactory(session, command, null, receiver).m(controller);
        new TrackSelectionFactory(session, command, extras, receiver).m(controller);
        new TrackSelectionFactory(session, command, extras, receiver).m(controller);
        futures[0].complete(new x1_2(0));
        futures[1].cancel(false);
        futures[2].completeExceptionally(new IllegalStateException());
        // Null extras reach the session as Bundle.EMPTY; the receiver then gets 0 from the
        // completed result, 1 from the cancelled future and -1 from the one that failed.
        assertEquals(List.of(Bundle.EMPTY, extras, extras, 0, 1, -1), got);
    }
}
