/*
 * Robolectric tests of the roles CompositeHolder takes depending on the constructor or factory
 * that built it: an action-mode callback wrapper, a dependency walk, a timed record manager, a
 * scheduler source, a cached permission check and an animation cancel, plus a browse service's
 * result sender. Looper-driven steps advance with idle in virtual time.
 */
package app.notify;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.app.Application;
import android.os.Looper;
import android.view.*;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import androidx.fragment.app.*;
import browse.*;
import factories.PlannerSource;
import lists.ArrayFrozenList;
import menu.MenuModel;
import menus.MenuItemWrapper;
import modes.*;
import popup.*;
import providers.ValueSource;
import scheduling.EventScheduler;
import java.time.Duration;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class CompositeHolderTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void oneWrapperPerModeAndMenu() {
        List<Object> seen = new ArrayList<>();
        CompositeHolder holder = new CompositeHolder(app, new ActionMode.Callback() {
            public boolean onCreateActionMode(ActionMode m, Menu menu) { return seen.add(m) && seen.add(menu); }
            public boolean onPrepareActionMode(ActionMode m, Menu menu) { return seen.add(m) && seen.add(menu); }
            public boolean onActionItemClicked(ActionMode m, MenuItem item) { return seen.add(item); }
            public void onDestroyActionMode(ActionMode m) { seen.add(m); }
        });
        MenuModel menu = new MenuModel(app);
        MenuItem item = menu.add("x");
        Mode mode = new Mode(app, menu, holder);
        assertTrue(holder.onCreateActionMode(mode, menu));
        mode.invalidate();
        assertTrue(holder.onActionItemClicked(mode, item));
        mode.finish();
        // The callback sees one ModeWrapper for the mode across create, prepare on invalidate, and
        // destroy, and one wrapper for the menu, so wrappers are reused rather than built per
        // call.
        assertSame(mode, ((ModeWrapper) seen.get(0)).wrapped);
        assertSame(item, ((MenuItemWrapper) seen.get(4)).wrapped);
        assertEquals(List.of(seen.get(0), seen.get(1), seen.get(0), seen.get(1), seen.get(4), seen.get(0)), seen);
    }

    @Test
    public void dependenciesComeFirstAndCyclesThrow() {
        CompositeHolder graph = new CompositeHolder(1);
        Map deps = (Map) graph.context;
        deps.put("app", new ArrayList<>(List.of("db", "net")));
        deps.put("net", new ArrayList<>(List.of("db")));
        ArrayList sorted = new ArrayList();
        // visitNode walks dependencies depth first and adds a node after everything it needs: app
        // visits db, added first, then net, whose db is already visited, then app itself.
        graph.visitNode("app", sorted, new HashSet());
        assertEquals(List.of("db", "net", "app"), sorted);
        deps.put("db", new ArrayList<>(List.of("app")));
        // With db now needing app, the cycle app, db, app makes the walk throw.
        assertThrows(RuntimeException.class, () -> graph.visitNode("app", new ArrayList(), new HashSet()));
    }

    @Test
    public void timedRecordShownThenTimedOut() {
        CompositeHolder manager = CompositeHolder.getAlternateInstance();
        RecordHost host = new RecordHost();
        RecordCallback callback = new RecordCallback(host);
        TimedRecord record = new TimedRecord(-2, callback);
        manager.extra = record;
        // dispatchPending shows the record held in extra once the looper idles, making its
        // callback current.
        manager.dispatchPending();
        idle(0);
        assertTrue(host.shown && manager.isCurrent(callback));
        // A duration of -2 keeps the record shown through a full minute.
        manager.scheduleTimeout(record);
        idle(60000);
        assertTrue(host.shown);

        // Pairs of duration and wait: -1 dismisses after 1500 ms, 0 after 2750 ms and 300 after
        // 300 ms, each checked one millisecond early and at the deadline.
        int[] durations = {-1, 1500, 0, 2750, 300, 300};
        for (int i = 0; i < durations.length; i += 2) {
            host.shown = true;
            record.duration = durations[i];
            manager.scheduleTimeout(record);
            idle(durations[i + 1] - 1);
            assertTrue(host.shown);
            idle(1);
            assertFalse(host.shown);
        }
        assertEquals(2, host.dismissEvent);

        host.shown = true;
        manager.scheduleTimeout(record);
        // Pausing holds the timeout for the whole second; after resume the 300 ms run out and the
        // record is dismissed.
        manager.pauseTimeout(callback);
        idle(1000);
        assertTrue(host.shown);
        manager.resumeTimeout(callback);
        idle(300);
        assertFalse(host.shown);
    }

    @Test
    public void schedulerMadeFromItsSources() {
        ValueSource none = () -> null;
        // Only the planner source matters here: the scheduler's planner carries the context it
        // supplies while the other sources return null.
        assertSame(app, ((EventScheduler) new CompositeHolder(none, none, new PlannerSource(() -> app), none).get()).planner.context);
    }

    @Test
    public void browseServiceAndResultSender() {
        BrowseService service = Robolectric.setupService(BrowseService.class);
        assertTrue(service.impl.context instanceof PlatformBrowseService);
        // With no current connection getResultSender throws; once one is set, that connection's
        // info is returned.
        assertThrows(IllegalStateException.class, service.impl::getResultSender);
        RemoteInfo info = new RemoteInfo("p", 2, 3);
        service.currentConnection = new ConnectionRecord(info);
        assertSame(info, service.impl.getResultSender());
    }

    @Test
    public void permissionCheckCached() {
        CompositeHolder holder = new CompositeHolder();
        assertFalse(holder.hasWakeLockPermission(app));
        shadowOf(app).grantPermissions("android.permission.WAKE_LOCK");
        // The first answer is cached per holder, so granting the permission later changes only
        // what a new holder reports.
        assertFalse(holder.hasWakeLockPermission(app));
        assertTrue(new CompositeHolder().hasWakeLockPermission(app));
    }

    @Test
    public void cancelEndsAnimationAndEffect() {
        View view = new View(app);
        new FrameLayout(app).addView(view);
        view.startAnimation(new AlphaAnimation(0, 1));
        W_2 operation = new W_2();
        new CompositeHolder(view, view.getParent(), new f_2(operation), operation).onCancel();
        assertNull(view.getAnimation());
        assertTrue(operation.b);
    }

    @Test
    public void sharedInstanceAndMediaList() {
        assertSame(CompositeHolder.getInstance(), CompositeHolder.getInstance());
        // A null media list is replaced by the shared empty list.
        assertSame(ArrayFrozenList.EMPTY, new CompositeHolder((ArrayFrozenList) null, null, null, null).callback);
    }
}
