/*
 * Robolectric tests for DispatchTask, which takes a target, an argument, an extra value and an int
 * kind and, when run, performs the action for that kind; most tests go through the run helper,
 * while a few use constructors that take no kind. Several tests drive activities or background
 * threads end to end: the call page, the relay list, shortcut pinning, chat membership and backup
 * import. Work posted to other threads is waited for with await, which drains the main looper on
 * each poll.
 */
package app.dispatch2;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.content.pm.*;
import android.net.Uri;
import android.os.*;
import android.util.Pair;
import android.view.*;
import android.widget.TextView;
import actions.ActionHandle;
import androidx.fragment.app.u_2;
import app.notify.IntentHandler;
import background.BackgroundExecutor;
import callbacks.ListenableFuture;
import chat.*;
import collect.TaskResult;
import com.b44t.messenger.DcContext;
import compat.ShortcutSpec;
import completion.ResultCallback;
import factories.TransportFactory;
import futures.*;
import handlers.FailureHandler;
import holders.ValueHolder;
import imex.ImexHelper;
import jobs.*;
import models.ViewModel;
import org.thoughtcrime.securesms.*;
import org.thoughtcrime.securesms.calls.*;
import org.thoughtcrime.securesms.relay.*;
import receivers.ErrorArgs;
import rpc.SpanRpc;
import backends.BackendLookup;
import scheduling.EventScheduler;
import services.ServiceHolder;
import session.*;
import sources.*;
import spans.*;
import startup.EmojiInitTask;
import sync.*;
import tasks.*;
import transport.*;
import values.SpanValue;
import java.io.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class DispatchTaskTest {
    int finished;

    static void run(Object target, Object argument, Object extra, int kind) {
        new DispatchTask(target, argument, extra, kind).run();
    }

    /**
     * Polls every 10 ms for up to 1000 rounds, about ten seconds, and then returns silently,
     * leaving the caller's next assertion to report a timeout.
     */
    public static void await(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void callPage() {
        CallActivity a = Robolectric.buildActivity(CallActivity.class, new Intent().putExtra("hash", "r1")).setup().get();
        // The hash extra becomes the fragment of the bundled call page URL.
        assertEquals("file:///android_asset/calls/index.html#r1", shadowOf(a.webView).getLastLoadedUrl());
    }

    @Test
    public void intentHandledResultCompleted() {
        Application app = RuntimeEnvironment.getApplication();
        ResultCallback done = new ResultCallback(), failed = new ResultCallback();
        run(new IntentHandler(app), new Intent("a"), done, 1);
        // Kind 1 broadcasts the intent restricted to the app's own package; a null intent throws
        // NullPointerException.
        assertThrows(NullPointerException.class, () -> run(new IntentHandler(app), null, failed, 1));
        assertEquals(app.getPackageName(), shadowOf(app).getBroadcastIntents().get(0).getPackage());
        // The callback is marked done whether or not the broadcast succeeded.
        assertTrue(done.isDone() && failed.isDone());
    }

    @Test
    public void loadsAndErrorsForwarded() {
        SpanRpc d = new SpanRpc();
        SpanValue p = new SpanValue();
        LoadData l = new LoadData();
        Exception e = new Exception();
        run(new ValueHolder(1, p), d, l, 2);
        run(new SessionHolder(new ServiceHolder(d)), Pair.create(2, p), l, 7);
        run(new SessionHolder(new ServiceHolder(d)), Pair.create(3, p), e, 8);
        run(new FailureHandler(4, p), d, e, 10);
        run(new SpanHolder(new ServiceHolder(d)), Pair.create(5, p), l, 17);
        run(new SpanHolder(new ServiceHolder(d)), Pair.create(6, p), e, 18);
        run(new ErrorArgs(7, p), d, e, 19);
        // Kinds 2, 7, 8, 10, 17, 18 and 19 each forward an id, a span value and load data or an
        // exception to the same recorder, so its events list shows the seven calls in order.
        assertEquals(asList(asList(1, p, l), asList(2, p, l), asList(3, p, e), asList(4, p, e), asList(5, p, l), asList(6, p, e), asList(7, p, e)), d.events);
    }

    @Test
    public void finishedJobRemoved() {
        JobScheduler js = new JobScheduler();
        List<String> told = new ArrayList<>();
        js.listeners.add((id, again) -> told.add(id.id + again));
        JobInfo job = new JobInfo("j"), other = new JobInfo("j");
        CompletableResult ok = new CompletableResult(), failed = new CompletableResult();
        ok.set(false);
        failed.setException(new Exception());
        js.jobs.put("j", job);
        // A job finishing with false is removed, and listeners hear false.
        run(js, ok, job, 3);
        assertTrue(js.jobs.isEmpty());
        js.jobs.put("j", other);
        // With a failed result, only the job passed in is removed, so a different job under the
        // same id stays, and listeners hear true.
        run(js, failed, job, 3);
        assertSame(other, js.findJob("j"));
        assertEquals(asList("jfalse", "jtrue"), told);
    }

    @Test
    public void emojiSetUp() throws Exception {
        EmojiInitTask task = new EmojiInitTask(RuntimeEnvironment.getApplication());
        ListenableFuture f = new ListenableFuture();
        ExecutorService pool = Executors.newFixedThreadPool(1);
        run(task, f, pool, 4);
        // Without a provider for the emoji font action, the future fails and the pool is still
        // shut down.
        assertThrows(ExecutionException.class, f::get);
        assertTrue(pool.isShutdown());
        ResolveInfo info = new ResolveInfo();
        info.providerInfo = new ProviderInfo();
        shadowOf(task.context.getPackageManager()).addResolveInfoForIntent(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), info);
        run(task, f = new ListenableFuture(), pool = Executors.newFixedThreadPool(1), 4);
        // Once a provider resolves, the future receives a value and the pool terminates.
        assertNotNull(f.get(5, TimeUnit.SECONDS));
        assertTrue(pool.awaitTermination(5, TimeUnit.SECONDS));
    }

    @Test
    public void eventScheduled() {
        EventScheduler s = new EventScheduler(new BackgroundExecutor(DirectExecutor.INSTANCE), new BackendLookup(new HashMap<>()), null, null);
        s.backends.backends.put("cct", new TransportFactory());
        EventRecord r = new EventRecord("cct");
        List<Exception> told = new ArrayList<>();
        // This constructor takes no kind; the fourth value is the event to schedule, and the
        // callback receives null on success.
        new DispatchTask(s, r, told::add, new TransportEvent("e", new HashMap<>())).run();
        // A backend name with no registered factory reports IllegalArgumentException and stores
        // nothing.
        new DispatchTask(s, new EventRecord("x"), told::add, new TransportEvent("e", new HashMap<>())).run();
        assertEquals(1, s.store.size());
        assertNull(told.get(0));
        assertTrue(told.get(1) instanceof IllegalArgumentException);
        // The stored event gains an sdk-version entry in its metadata.
        assertNotNull(s.store.get(r).get(0).metadata.get("sdk-version"));
    }

    @Test
    public void queueStateFromResult() {
        SpanRpc d = new SpanRpc();
        d.session = new SyncSession();
        d.model = new ViewModel();
        SpanValue a = new SpanValue(), b = new SpanValue();
        d.session.current = d.model.current = b;
        d.session.timeline.add(a);
        TaskResult result = new TaskResult();
        result.addAll(asList(a, b));
        // Kind 6 runs first with result [a, b] and b selected, then with an empty result and no
        // selection.
        run(new SyncRequest(d), result, b, 6);
        run(new SyncRequest(d), new TaskResult(), null, 6);
        queue.ReleaseState q = d.queueState;
        // After both runs, items are empty, head stays a, selected and current stay b, and the
        // timeline holds a from the session.
        assertEquals(asList(a, b, b, asList(), asList(a)), asList(q.head, q.selected, q.current, q.items, q.timeline));
        // Kind 16 selects a, takes the whole result as items and empties the timeline, leaving
        // current at b.
        run(new EventFeature(d), result, a, 16);
        assertEquals(asList(a, a, b, result, asList()), asList(q.head, q.selected, q.current, q.items, q.timeline));
    }

    @Test
    public void futureTransformed() throws Exception {
        Exception e = new Exception();
        CompletableResult[] f = new CompletableResult[6];
        for (int i = 0; i < 6; i++) {
            f[i] = new CompletableResult();
        }
        f[0].set(2);
        f[1].setException(e);
        f[2].cancel(true);
        // Kind 11 maps a value through the transformer, so 2 becomes 2 × 3 = 6; it passes the same
        // exception on as the cause and carries cancellation across.
        run(f[0], f[3], (Transformer) v -> (Integer) v * 3, 11);
        run(f[1], f[4], null, 11);
        run(f[2], f[5], null, 11);
        assertEquals(6, f[3].get());
        assertSame(e, assertThrows(ExecutionException.class, f[4]::get).getCause());
        assertTrue(f[5].isCancelled());
    }

    @Test
    public void taskRunThenResultFollowed() throws Exception {
        List<String> ran = new ArrayList<>();
        CompletableResult out = new CompletableResult(), cancelled = new CompletableResult();
        SessionResult session = new SessionResult();
        cancelled.cancel(false);
        // Kind 12 runs the task and then completes the output with whatever the session later
        // yields.
        run(out, (work.Task) () -> ran.add("a"), session, 12);
        // When the output is already cancelled, the task is not run.
        run(cancelled, (work.Task) () -> ran.add("b"), session, 12);
        session.set("r");
        assertEquals("r", out.get());
        assertEquals(asList("a"), ran);
    }

    @Test
    public void customCommandSent() {
        ChatFragment f = new ChatFragment(Looper.myLooper());
        f.state.commands = new EmptyList(asList(new Command(1), new Command("c", Bundle.EMPTY)));
        // Runs before the fragment is connected, so no command is sent.
        new DispatchTask(new SessionOwner(), f, "c", Bundle.EMPTY).run();
        f.state.connected = true;
        run(f, "d", null, 13);
        run(f, "c", null, 13);
        // Kind 13 sends only once connected and only a name listed among the available commands,
        // so "d" is dropped and just "c" is sent.
        assertEquals(1, f.sent.size());
    }

    @Test
    public void keyEventDispatchedAndViewUpdated() {
        KeyDispatcher d = new KeyDispatcher();
        KeyEventHolder h = new KeyEventHolder(d);
        KeyEvent event = new KeyEvent(0, 0);
        h.pending = h::toString;
        run(h, new KeyEventArgs(d.owner = new RemoteTarget()), event, 14);
        // Kind 14 clears the pending callback.
        assertNull(h.pending);
        run(h, new KeyEventArgs(new RemoteTarget()), event, 14);
        // Across the two kind-14 runs the event is dispatched once and one listener event of 1 is
        // recorded.
        assertEquals(asList(asList(event), asList(1)), asList(d.dispatched, d.listeners.events));
        run(d, new UpdateSource(), new ViewEvent("k", 1), 15);
        d.released = true;
        run(d, new UpdateSource(), new ViewEvent("k", 2), 15);
        // Kind 15 records the view value for key k; once released, later updates are ignored, so k
        // keeps 1.
        assertEquals(1, d.viewState.get("k"));
    }

    @Test
    public void relaysShown() throws Exception {
        DcContext.open(RuntimeEnvironment.getApplication()).relays.addAll(asList("a.org", "b.org"));
        RelayListActivity a = Robolectric.buildActivity(RelayListActivity.class).setup().get();
        // The adapter fills asynchronously from the open account's relays.
        await(() -> a.adapter.getCount() > 0);
        assertEquals(asList("a.org", "b.org"), a.adapter.relays);
        DcContext.accounts.clear();
        // With every account removed, rerunning the activity shows one row with the
        // missing-account message.
        a.run();
        assertEquals(1, a.adapter.getCount());
        assertEquals("No account with id 1", a.adapter.getItem(0));
    }

    @Test
    public void shortcutPinned() {
        u_2 a = Robolectric.buildActivity(u_2.class).setup().get();
        ActionMode mode = a.startActionMode(new ActionMode.Callback() {
            public boolean onCreateActionMode(ActionMode m, Menu menu) { return true; }
            public boolean onPrepareActionMode(ActionMode m, Menu menu) { return false; }
            public boolean onActionItemClicked(ActionMode m, MenuItem item) { return false; }
            public void onDestroyActionMode(ActionMode m) { finished++; }
        });
        ShortcutManager manager = a.getSystemService(ShortcutManager.class);
        ShortcutTask task = new ShortcutTask(a, new ShortcutSpec("s", "Chat", new Intent("v")), new ActionHandle(mode));
        shadowOf(manager).setIsRequestPinShortcutSupported(false);
        task.run();
        // When pinning is unsupported, a toast reports the failed request.
        assertEquals("ErrAddToHomescreen: requestPinShortcut() failed", ShadowToast.getTextOfLatestToast());
        shadowOf(manager).setIsRequestPinShortcutSupported(true);
        task.run();
        task.run();
        assertEquals("s", manager.getPinnedShortcuts().get(0).getId());
        // Once supported, the two runs pin the shortcut, and the action mode's destroy callback
        // fires only once across all three runs.
        assertEquals(1, finished);
    }

    @Test
    public void chatMembersRemovedAndAdded() throws Exception {
        DcContext dc = new DcContext(7, new File("target/account7"));
        int chatId = dc.createGroupChat(), a = dc.createContact("a@x.org"), b = dc.createContact("b@x.org"), c = dc.createContact("c@x.org");
        ChatContactsTask task = new ChatContactsTask(dc, chatId);
        // The null entry in the list is skipped; members change on a background thread, so await
        // waits for the counts 3 and then 2.
        task.update(null, asList(a, null, b));
        await(() -> dc.getChatContacts(chatId).length == 3);
        task.update(asList(a, c), null);
        await(() -> dc.getChatContacts(chatId).length == 2);
        // Contact 1 was already a member, so removing a, and c which was never added, leaves 1 and
        // b.
        assertArrayEquals(new int[] {1, b}, dc.getChatContacts(chatId));
    }

    /**
     * Clicks import, answers the file picker with the given URI, waits for the status text and
     * requires the progress dialog to be closed by then.
     */
    static String pick(WelcomeActivity a, Uri uri) throws Exception {
        TextView status = a.findViewById(R.id.j_status);
        status.setText("");
        a.findViewById(R.id.j_import).performClick();
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(uri));
        await(() -> status.length() > 0);
        assertFalse(a.progress.isShowing());
        return status.getText().toString();
    }

    @Test
    public void backupImported() throws Exception {
        WelcomeActivity a = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Uri uri = Uri.parse("content://f/1");
        shadowOf(a.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(new byte[3]));
        assertEquals(a.getString(R.string.j_imported), pick(a, uri));
        // A readable three-byte stream is copied to backup.tar and the import ends inactive.
        assertEquals(3, new File(a.dcContext.dir, "backup.tar").length());
        assertFalse(ImexHelper.getState(a).active);
        // An unreadable URI reports failure and leaves the import state active.
        assertEquals(a.getString(R.string.j_import_failed), pick(a, Uri.parse("android.resource://none/1")));
        assertTrue(ImexHelper.getState(a).active);
    }
}
