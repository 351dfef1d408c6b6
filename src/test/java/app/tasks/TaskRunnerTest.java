/*
 * Robolectric tests of TaskRunner, which pairs a target with an int type and, when run, performs
 * the task that type selects on that target. Each test builds a target, runs one or more types
 * synchronously, then advances the main looper in virtual time with idle and checks the target's
 * state. setUp gives each test a resumed Host activity whose FrameLayout root receives views
 * through add, so they are attached to a window.
 */
package app.tasks;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.*;
import android.view.*;
import android.widget.*;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.*;
import androidx.lifecycle.z_2;
import androidx.viewpager.widget.ViewPager;
import androidx.work.Worker;

import api.ApiClient;
import appbar.ToolbarMenuHost;
import autoscroll.AutoScroller;
import browse.BrowseService;
import cache.TrackedReference;
import com.bumptech.glide.*;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import common.ResourceHolder;
import connection.*;
import drag.DragHelper;
import drawable.SwitchingDrawable;
import extract.StreamExtractor;
import jobs.JobResult;
import media.*;
import playback.PlaybackController;
import power.TimedWakeLock;
import rpc.RpcRequest;
import scroll.FastScrollBar;
import settings.*;
import sheet.SettlingTracker;
import tracker.*;
import widget.DropDownList;

import java.lang.ref.ReferenceQueue;
import java.util.*;
import java.util.concurrent.TimeUnit;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnerTest {
    public static class Host extends androidx.activity.l_2 {
        /**
         * When set, back presses throw this instead of finishing, so backPress can see which
         * errors the runner swallows.
         */
        RuntimeException error;
        /**
         * Returned from onCreateOptionsMenu, letting toolbarMenus choose whether the menu is kept.
         */
        boolean create = true;

        @Override
        public void onBackPressed() {
            if (this.error != null) {
                throw this.error;
            }
            super.onBackPressed();
        }

        @Override
        public boolean onCreateOptionsMenu(Menu menu) {
            // Adds an item whatever create says, so the caller must drop it when false is
            // returned.
            menu.add("A");
            return this.create;
        }
    }

    Host host;
    FrameLayout root;

    @Before
    public void setUp() {
        host = Robolectric.buildActivity(Host.class).setup().get();
        root = new FrameLayout(host);
        host.setContentView(root);
    }

    static void idle(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    /**
     * Builds the runner and runs it synchronously on the calling thread.
     */
    static void run(Object target, int type) {
        new TaskRunner(target, type).run();
    }

    <T extends View> T add(T view) {
        root.addView(view);
        return view;
    }

    @Test
    public void periodReleasedOnce() {
        // Types 0 and 7 both release a period; running each twice checks that the release takes
        // effect once.
        for (int type : new int[] {0, 7}) {
            SampleBuffer buffer = new SampleBuffer();
            buffer.samples.add(1);
            buffer.format = "f";
            buffer.session = new drm.SessionHandle();
            int[] told = {0};
            buffer.eventDispatcher = () -> told[0]++;
            ResourceHolder holder = new ResourceHolder();
            StreamExtractor extractor = new StreamExtractor();
            holder.source = extractor;
            holder.input = "in";
            SourcePeriod period = new SourcePeriod(new SampleBuffer[] {buffer, new SampleBuffer()}, holder);
            run(period, type);
            run(period, type);
            assertTrue(buffer.samples.isEmpty());
            assertNull(buffer.format);
            assertNull(buffer.session);
            assertNull(holder.input);
            // A second run must not notify the dispatcher again or release the extractor a second
            // time.
            assertEquals(1, told[0]);
            assertEquals(1, extractor.releaseCount);
        }
    }

    @Test
    public void progressPolled() {
        PlaybackController player = new PlaybackController(250);
        z_2 item = new z_2();
        ProgressTracker tracker = new ProgressTracker(player, item);
        player.play();
        tracker.start();
        idle(0);
        assertNull(tracker.itemId);
        item.setValue(new TrackInfo("id", "Title"));
        idle(100);
        // Once a track is set, 100 ms of play moves the tracked position to 100; after stopping,
        // it no longer changes.
        assertEquals(100, tracker.position);
        tracker.stopped = true;
        idle(100);
        assertEquals(100, tracker.position);
    }

    @Test
    public void sheetSettlesThenDragIdle() {
        View sheet = add(new View(host));
        DragHelper helper = new DragHelper(root);
        helper.capturedView = sheet;
        helper.dragState = 2;
        helper.scroller.startScroll(0, 0, 0, 80, 200);
        BottomSheetBehavior behavior = new BottomSheetBehavior(sheet, helper);
        behavior.state = 2;
        new SettlingTracker(behavior).continueSettlingToState(3);
        idle(500);
        assertEquals(0, helper.dragState);
        // Once the 200 ms scroll ends the helper is idle and the behavior takes the target state
        // 3.
        assertEquals(3, behavior.state);
        behavior.state = 4;
        new SettlingTracker(behavior).continueSettlingToState(3);
        idle(100);
        // If the behavior's state is no longer 2 when the tracker runs, the target state is not
        // applied.
        assertEquals(4, behavior.state);
    }

    @Test
    public void viewTasks() {
        ViewPager pager = new ViewPager(host);
        for (int i = 0; i < 4; i++) {
            pager.addView(new View(host));
        }
        pager.currentItem = 3;
        pager.scrollState = 2;
        // Type 3 resets the pager's scroll state to 0; with item 3 current, child 1 ends up gone.
        run(pager, 3);
        assertEquals(0, pager.scrollState);
        assertEquals(View.GONE, pager.getChildAt(1).getVisibility());
        TextInputLayout layout = new TextInputLayout(host);
        layout.editText.setText("abc");
        // Type 8 clears the layout's text field.
        run(layout, 8);
        assertEquals("", layout.editText.getText().toString());
    }

    @Test
    public void workerResultOrError() {
        JobResult result = new JobResult(true, "out");
        Error error = new Error();
        Worker good = new Worker() {
            public JobResult doWork() {
                return result;
            }
        };
        Worker bad = new Worker() {
            public JobResult doWork() {
                throw error;
            }
        };
        run(good, 4);
        run(bad, 4);
        // Type 4 completes the worker's future with doWork's result, or exceptionally with exactly
        // the thrown Error.
        assertSame(result, good.future.join());
        assertSame(error, bad.future.handle((v, e) -> e).join());
    }

    @Test
    public void dropDownListTasks() {
        DropDownList list = add(new DropDownList(host));
        list.setAdapter(new ArrayAdapter<>(host, android.R.layout.simple_list_item_1, Collections.nCopies(100, "x")));
        idle(0);
        AutoScroller scroller = new AutoScroller(list);
        scroller.scroller.deltaY = 20;
        scroller.animating = scroller.needsReset = scroller.needsCancel = true;
        // Type 5 starts the auto scroller with its reset and cancel flags set, and the list then
        // scrolls forward.
        run(scroller, 5);
        idle(400);
        assertTrue(list.getFirstVisiblePosition() > 0);
        // Setting the stop time to now lets the scroller finish, after which it stops animating.
        scroller.scroller.stopTime = SystemClock.uptimeMillis();
        idle(600);
        assertFalse(scroller.animating);
        list.hoverResolver = () -> { };
        run(list, 21);
        assertNull(list.hoverResolver);
    }

    @Test
    public void backPress() {
        run(host, 9);
        assertTrue(host.isFinishing());
        host.error = new IllegalStateException("Can not perform this action after onSaveInstanceState");
        // These two exact messages are swallowed; any other IllegalStateException or
        // NullPointerException is rethrown as the same instance.
        run(host, 9);
        host.error = new NullPointerException("Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference");
        run(host, 9);
        for (RuntimeException other : new RuntimeException[] {new IllegalStateException("x"), new NullPointerException()}) {
            host.error = other;
            assertSame(other, assertThrows(RuntimeException.class, () -> run(host, 9)));
        }
    }

    @Test
    public void fragmentTasks() {
        View child = add(new View(host));
        root.startViewTransition(child);
        // Removing the child during a view transition keeps it pending until the transition is
        // ended.
        root.removeView(child);
        W_2 op = new W_2();
        // Type 10 ends that transition, leaving the child detached.
        run(new e(root, child, new androidx.fragment.app.f_2(op)), 10);
        assertNull(child.getParent());
        assertTrue(op.b);
        Dialog dialog = new Dialog(host);
        dialog.show();
        run(new m_2(dialog), 11);
        assertFalse(dialog.isShowing());
        K_2 manager = new K_2();
        int[] ran = {0};
        manager.pendingActions.add(() -> ran[0]++);
        run(manager, 12);
        assertEquals(1, ran[0]);
    }

    @Test
    public void connectionTasks() {
        RpcRequest pending = new RpcRequest();
        run(pending, 14);
        run(pending, 14);
        // Type 14 times the request out with a TIMEOUT error; running it twice still logs one Rpc
        // entry.
        assertEquals("TIMEOUT", pending.handle((v, e) -> e.getMessage()).join());
        assertEquals(1, ShadowLog.getLogsForTag("Rpc").size());
        ApiClient client = new ApiClient();
        ClientConnection connection = new ClientConnection(client);
        int[] ran = {0};
        connection.pending.add(() -> ran[0]++);
        run(connection, 16);
        // Type 16 runs the connection's pending work; after sign-out the client records the reason
        // and later pending work is no longer run.
        new signin.SignOutListener(connection).onSignOutComplete();
        idle(0);
        assertEquals("api.ApiClient disconnecting because it was signed out.", client.disconnectReason);
        connection.pending.add(() -> ran[0]++);
        run(connection, 16);
        assertEquals(1, ran[0]);
        // Built from a supervisor connection and a session token, the runner throws
        // NullPointerException when run.
        assertThrows(NullPointerException.class, new TaskRunner(new SupervisorConnection(), new app.ui.listeners.SessionToken())::run);
        BrowseService service = new BrowseService();
        Messenger messenger = new Messenger(new Handler(Looper.getMainLooper()));
        service.connections.put(messenger.getBinder(), "record");
        // Type 23 removes the messenger's connection record from the service.
        run(new browser.DisconnectTask(service, new callbacks.ServiceCallbacks(messenger)), 23);
        assertTrue(service.connections.isEmpty());
    }

    @Test
    public void postedToMainThread() {
        RequestLifecycle lifecycle = new RequestLifecycle();
        n_2 manager = new n_2(lifecycle);
        // Registration with the lifecycle is posted, so it appears only after the looper idles.
        assertTrue(lifecycle.managers.isEmpty());
        idle(0);
        assertTrue(lifecycle.managers.contains(manager));
        z_2 data = new z_2();
        data.postValue("a");
        data.postValue("b");
        idle(0);
        assertEquals("b", data.d());
        // Two posts before an idle deliver only the last value, raising version once.
        assertEquals(1, data.version);
    }

    @Test
    public void toolbarMenus() {
        ToolbarMenuHost bar = new ToolbarMenuHost(host, host);
        Menu menu = bar.getMenu();
        menu.add("old");
        run(bar, 19);
        // Type 19 clears the old items and rebuilds the menu from onCreateOptionsMenu, keeping it
        // only when that returns true.
        assertEquals(1, menu.size());
        host.create = false;
        run(bar, 19);
        assertEquals(0, menu.size());
        Toolbar toolbar = new Toolbar(host);
        toolbar.menu.add("own");
        toolbar.b0.c.add(new D_2(new D_2.Host() {
            public void onCreateMenu(Menu m) {
                m.add("p");
            }

            public boolean o(MenuItem item) {
                return false;
            }
        }));
        run(toolbar, 22);
        run(toolbar, 22);
        // Type 22 adds the provider's item next to the toolbar's own; a repeat run does not
        // duplicate it.
        assertEquals(2, toolbar.menu.size());
    }

    @Test
    public void drawableAnimates() {
        SwitchingDrawable drawable = new SwitchingDrawable();
        add(new ImageView(host)).setImageDrawable(drawable);
        drawable.last = new ColorDrawable();
        // A fade set to end 200 ms ahead; animating past that point drops the previous drawable.
        drawable.fadeEnd = SystemClock.uptimeMillis() + 200;
        drawable.animate(true);
        idle(300);
        assertNull(drawable.last);
    }

    @Test
    public void settingsTasks() {
        SettingsAdapter adapter = new SettingsAdapter(Arrays.asList("a", "b", "c"));
        adapter.hidden.add("b");
        ListView list = add(new ListView(host));
        list.setAdapter(adapter);
        // Type 26 removes hidden items from the adapter once the looper idles.
        run(adapter, 26);
        idle(0);
        assertEquals(Arrays.asList("a", "c"), adapter.items);
        run(new SettingsFragment(list), 25);
        assertTrue(list.hasFocus());
        EditText field = add(new EditText(host));
        new InputDialogFragment(field).showSoftInput();
        idle(100);
        // Focus arrives only after showSoftInput was called, and the keyboard still shows once it
        // does.
        field.requestFocus();
        idle(100);
        assertTrue(Shadows.shadowOf(host.getSystemService(android.view.inputmethod.InputMethodManager.class)).isSoftInputVisible());
    }

    @Test
    public void referenceQueueDrained() throws InterruptedException {
        ResourceHolder holder = new ResourceHolder();
        ReferenceQueue<Object> queue = new ReferenceQueue<>();
        holder.source = queue;
        TrackedReference reference = new TrackedReference("k", new Object(), "res", queue);
        // Type 27 drains holder.source on its own thread; as a daemon it cannot keep the test JVM
        // alive if it hangs.
        Thread drain = new Thread(new TaskRunner(holder, 27));
        drain.setDaemon(true);
        drain.start();
        reference.enqueue();
        for (int i = 0; i < 200 && !holder.cache.containsKey("k"); i++) {
            Thread.sleep(10);
        }
        // Reads the cache under the holder's lock, since the drain thread writes it.
        synchronized (holder) {
            assertEquals("res", holder.cache.get("k"));
        }
        drain.interrupt();
        drain.join(2000);
        assertFalse(drain.isAlive());
    }

    @Test
    public void wakeLockTimeout() {
        TimedWakeLock lock = new TimedWakeLock(host, "sync");
        lock.acquire(1000);
        // A second acquire with the same timeout does not keep the lock held past 1000 ms.
        lock.acquire(1000);
        idle(1000);
        assertFalse(lock.isHeld());
        TimedWakeLock released = new TimedWakeLock(host, "done");
        released.acquire(500);
        // Releasing before the timeout and then letting it pass yields exactly one WakeLock log
        // entry.
        released.releaseOnce();
        idle(500);
        assertEquals(1, ShadowLog.getLogsForTag("WakeLock").size());
    }

    @Test
    public void fastScrollBarHides() {
        FastScrollBar bar = new FastScrollBar(add(new View(host)));
        bar.show();
        idle(100);
        // After show the bar is in state 2 at 100 ms and back to 0 after another 2000 ms.
        assertEquals(2, bar.animationState);
        idle(2000);
        assertEquals(0, bar.animationState);
        bar.show();
        // Type 29 moves a shown bar to state 3, which reaches 0 within 600 ms; on a bar already at
        // 0 it changes nothing.
        run(bar, 29);
        assertEquals(3, bar.animationState);
        idle(600);
        assertEquals(0, bar.animationState);
        run(bar, 29);
        assertEquals(0, bar.animationState);
    }
}
