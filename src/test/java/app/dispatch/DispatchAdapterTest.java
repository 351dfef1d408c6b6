/*
 * Robolectric tests for DispatchAdapter, whose constructor pairs a target object with an int kind;
 * each test builds a fresh adapter per call and checks what one method does to its target. Several
 * tests use real infrastructure rather than mocks: a local HTTP server for the upload path, an
 * on-disk SQLite database for the event store, and the shadow display for the refresh rate.
 */
package app.dispatch;

import static org.junit.Assert.*;

import android.content.*;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.util.Pair;
import android.view.inputmethod.InputContentInfo;
import androidx.appcompat.widget.AppCompatEditText;
import com.sun.net.httpserver.HttpServer;
import java.io.OutputStream;
import java.lang.reflect.*;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.*;
import java.util.concurrent.*;
import java.util.zip.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDisplay;

@RunWith(RobolectricTestRunner.class)
public class DispatchAdapterTest {
    final Context context = RuntimeEnvironment.getApplication();
    /**
     * Equals Long.MIN_VALUE + 1; the cue and frame-period tests use it as the not-set value.
     */
    static final long UNSET = -9223372036854775807L;

    @Test
    public void aBuildsOneEntryPerTrack() {
        A0.n_2 params = new A0.n_2(1, 1, false);
        List l = new DispatchAdapter(params, 0).a(3, new k0.e0_2(new k0.o_2(1, 1), new k0.o_2(2, 2)), new int[] {4, 5});
        A0.j_2 e = (A0.j_2) l.get(1);
        // The second entry keeps the 3 passed as the first argument in a, its track index 5 in e,
        // and the very same params instance in d.
        assertEquals(List.of(2, 3, 1, 5, params), List.of(l.size(), e.a, e.c, e.e, e.d));
    }

    @Test
    public void acceptPassesOnLateCues() {
        c1.h x = new c1.h(1000);
        DispatchAdapter adapter = new DispatchAdapter(x, 14);
        c1.a_2 early = new c1.a_2(List.of("a"), 0, 500);
        adapter.accept(early);
        adapter.accept(new c1.a_2(List.of("b"), 600, 400));
        // Both cues are recorded as samples, but only the one starting at 600 reaches output; the
        // cue at 0 is held back.
        assertEquals(List.of(2, 1, 600L), List.of(x.samples.size(), x.output.size(), ((c1.g_2) x.output.get(0)).a));
        x.j = UNSET;
        // With j set to UNSET, the same cue at 0 is passed on, bringing output to two entries.
        adapter.accept(early);
        f5.F_2 builder = f5.I_2.i();
        // With a list builder as target, accept simply appends the cue.
        new DispatchAdapter(builder, 0).accept(early);
        assertEquals(List.of(2, early), List.of(x.output.size(), builder.g().get(0)));
    }

    @Test
    public void bSetsOrAccumulates() {
        List<Object> got = new ArrayList<>();
        // The proxy listener records each call as method name plus first argument, so the list
        // shows which listener method each kind invoked.
        h3.s0_2 l = (h3.s0_2) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {h3.s0_2.class},
                (p, m, a) -> got.add(m.getName() + a[0]) ? null : null);
        h3.c0_2 updated = new h3.c0_2(1f, 1f);
        Object[] values = {new h3.c0_2(2f, 1f), new W3.s_2(List.of()), new M3.c_2(List.of(), 0),
                new h3.z_2(new h3.PlaybackInfo(updated)), new A3.c_2(List.of()), new h3.n0_2("e")};
        // Kinds 21 to 25 each call one listener method with their value.
        for (int i = 0; i < 5; i++) new DispatchAdapter(values[i], 21 + i).b(l);
        // Kind 24 passes on the parameters held inside the playback info, not the wrapper around
        // them.
        assertEquals(List.of("x" + values[0], "D" + values[1], "G" + values[2], "x" + updated, "H" + values[4]), got);
        i3.g_2 target = new i3.g_2();
        new DispatchAdapter(values[5], 26).b(target);
        l3.c_2 c = new l3.c_2();
        c.h = 2;
        c.f = 5;
        // Running kind 0 twice with h = 2 and f = 5 leaves x = 4 and y = 10, so each call adds to
        // the target instead of setting it; kind 26 above just stores its value in n.
        new DispatchAdapter(c, 0).b(target);
        new DispatchAdapter(c, 0).b(target);
        assertEquals(List.of(values[5], 4, 10), List.of(target.n, target.x, target.y));
    }

    /**
     * Runs c on an adapter around b_2(5000) with a request for the URL, the events and the key; a
     * null event sends an empty event list.
     */
    K3.G_2 post(String url, Object event, String key) throws Exception {
        List events = event == null ? List.of() : List.of(event);
        return new DispatchAdapter(new U2.b_2(5000), 0).c(new W1.m_2(new URL(url), new V2.i_2(events), key));
    }

    @Test
    public void cPostsGzipJson() throws Exception {
        List<String> seen = new ArrayList<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The handler records the key header, content type and unzipped body, then answers /ok
        // with 200 and gzip encoding, /moved with 302 and a Location, and any other path with 404;
        // every reply body is the same gzipped JSON.
        server.createContext("/", ex -> {
            seen.add(ex.getRequestHeaders().getFirst("X-Goog-Api-Key") + ex.getRequestHeaders().getFirst("Content-Type")
                    + new String(new GZIPInputStream(ex.getRequestBody()).readAllBytes()));
            boolean ok = ex.getRequestURI().getPath().equals("/ok");
            ex.getResponseHeaders().add(ok ? "Content-Encoding" : "Location", ok ? "gzip" : "http://h/n");
            ex.sendResponseHeaders(ok ? 200 : ex.getRequestURI().getPath().equals("/moved") ? 302 : 404, 0);
            try (OutputStream out = new GZIPOutputStream(ex.getResponseBody())) {
                out.write("{\"a\":1,\"nextRequestWaitMillis\":\"42\"}".getBytes());
            }
        });
        server.start();
        String u = "http://127.0.0.1:" + server.getAddress().getPort();
        K3.G_2 ok = post(u + "/ok", "e", "key"), moved = post(u + "/moved", null, null), other = post(u + "/x", null, null);
        assertEquals(List.of("keyapplication/json{\"logRequest\":[\"e\"]}", "nullapplication/json{\"logRequest\":[]}"), seen.subList(0, 2));
        // Only the 200 reply has its nextRequestWaitMillis read, 42 even though it arrives as a
        // string; the 302 yields the Location URL and 0, and the 404 yields 0 and no URL.
        assertEquals(List.of(200, 42L, 302, "http://h/n", 0L, 404, 0L, "null"),
                List.of(ok.a, ok.c, moved.a, moved.b.toString(), moved.c, other.a, other.c, String.valueOf(other.b)));
        // A plain Object event yields 400, and the final count of 3 shows the server recorded no
        // request for it.
        assertEquals(400, post(u + "/ok", new Object(), null).a);
        server.stop(0);
        // Once the server is stopped the connection fails and c reports 500.
        assertEquals(List.of(500, 3), List.of(post(u + "/ok", null, null).a, seen.size()));
    }

    @Test
    public void dClampsTheSampleIndex() {
        DispatchAdapter adapter = new DispatchAdapter(new F0.v_2(48000, 100000), 0);
        // With 48000 and 100000, an input of 500000 maps to 500000 × 48000 / 1000000 = 24000;
        // 10000000 would give 480000 and is clamped to 99999, one below the limit; a negative
        // input clamps to 0.
        assertEquals(List.of(24000L, 99999L, 0L), List.of(adapter.d(500000), adapter.d(10000000), adapter.d(-1000000)));
    }

    @Test
    public void visitCollectsOpaqueColours() {
        Set colors = new LinkedHashSet();
        // Each colour enters the set with its alpha forced to 0xff, so the two with rgb 112233
        // collapse into one and order follows first insertion.
        for (int c : new int[] {0x80112233, 0xff112233, 0x00445566}) new DispatchAdapter(colors, 0).visit(new app.ui.transform.SceneNode(new app.layer.ColorFill(c), 0));
        assertEquals(List.of(0xff112233, 0xff445566), new ArrayList<>(colors));
    }

    @Test
    public void fSetsTheFramePeriod() {
        Shadows.shadowOf(ShadowDisplay.getDefaultDisplay()).setRefreshRate(50f);
        D0.B_2 helper = new D0.B_2();
        new DispatchAdapter(helper, 0).f(ShadowDisplay.getDefaultDisplay());
        // At 50 Hz, i is 1000000000 / 50 = 20000000 and j is 80 percent of that, 16000000.
        assertEquals(List.of(20000000L, 16000000L), List.of(helper.i, helper.j));
        new DispatchAdapter(helper, 0).f(null);
        // A null display resets both values to UNSET.
        assertEquals(List.of(UNSET, UNSET), List.of(helper.i, helper.j));
    }

    @Test
    public void gAndIOnTheEventStore() {
        // An empty database name is rejected with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> new DispatchAdapter(context, 0).g(new C1.b_2("", new d3.Schema())));
        C1.d_2 helper = new DispatchAdapter(context, 0).g(new C1.b_2("events.db", new d3.Schema()));
        SQLiteDatabase db = helper.a();
        // The database file is placed under the app's no-backup files directory.
        assertEquals(context.getNoBackupFilesDir() + "/events.db", db.getPath());
        for (Object[] row : new Object[][] {{1, "t1", 100}, {2, "t1", 200}, {3, "t2", 4500}, {4, "t2", 3000}}) {
            db.execSQL("INSERT INTO events VALUES (?, ?, ?)", row);
        }
        // The clock always reads 5000 and the config holds 1000, so rows whose time is below 4000
        // (ids 1, 2 and 4) count as too old, while id 3 at 4500 does not.
        d3.i_2 store = new d3.i_2(helper, new d3.Clock() { public long w() { return 5000; } }, new d3.StoreConfig(1000));
        // Kind 17 returns 3, matching the three rows that are too old.
        assertEquals(3, new DispatchAdapter(store, 17).i());
        List<String> uploaded = new ArrayList<>();
        // The uploader then sees only row 3 with type t2, a count of 1 and force false.
        new DispatchAdapter(new c3.j_2(store, (e, n, force) -> uploaded.add(e.a + e.b + n + force)), 0).i();
        assertEquals(List.of("3t21false"), uploaded);
        Z2.a_2 metrics = (Z2.a_2) new DispatchAdapter(store, 16).i();
        Z2.c_2 old = Z2.c_2.MESSAGE_TOO_OLD;
        // Metrics count the too-old rows per type: two for t1 and one for t2.
        assertEquals(Set.of(Pair.create("t1", List.of(Pair.create(old, 2L))), Pair.create("t2", List.of(Pair.create(old, 1L)))), new HashSet<>(metrics.c));
        // The second end of the metrics time window is the clock's 5000.
        assertEquals(5000L, ((Pair) metrics.b).second);
        // Kind 18 returns null and clears the metrics, after which the list is empty and both ends
        // of the window read 5000.
        assertNull(new DispatchAdapter(new c3.i_2(store), 18).i());
        metrics = (Z2.a_2) new DispatchAdapter(store, 16).i();
        assertEquals(List.of(List.of(), Pair.create(5000L, 5000L)), List.of(metrics.c, metrics.b));
        db.close();
    }

    @Test
    public void hHandsImeContentToTheView() throws Exception {
        List<O.Content> got = new ArrayList<>();
        DispatchAdapter adapter = new DispatchAdapter(new AppCompatEditText(context) {
            public O.Content onReceiveContent(O.Content payload) {
                got.add(payload);
                return super.onReceiveContent(payload);
            }
        }, 0);
        Uri uri = Uri.parse("content://a/i"), link = Uri.parse("https://h/x");
        InputContentInfo info = new InputContentInfo(uri, new ClipDescription("i", new String[] {"image/png"}), link);
        S2.j_2 content = new S2.j_2(new T.g_2(info));
        Bundle extras = new Bundle();
        extras.putString("k", "v");
        String key = "androidx.core.view.extra.INPUT_CONTENT_INFO";
        // The non-short-circuit & makes both calls run: flag 1 with extras, then flag 0 with null
        // extras.
        assertTrue(adapter.h(content, 1, extras) & adapter.h(content, 0, null));
        O.Content c = got.get(0);
        // The view receives source 2, the link URI, and extras carrying both "k" and the content
        // info, while the caller's own bundle never gains the info key.
        assertEquals(List.of(uri, 2, link, "v", info, false), List.of(c.clip.getItemAt(0).getUri(), c.source, c.linkUri,
                c.extras.getString("k"), (Object) c.extras.getParcelable(key), extras.containsKey(key)));
        // Flag 0 with null extras hands over content that has no extras at all.
        assertNull(got.get(1).extras);
        Field token = InputContentInfo.class.getDeclaredField("mUriToken");
        token.setAccessible(true);
        // Replacing the URI token with a proxy that throws SecurityException makes the
        // read-permission request for flag 1 fail.
        token.set(info, Proxy.newProxyInstance(token.getType().getClassLoader(), new Class[] {token.getType()}, (p, m, a) -> {
            throw new SecurityException();
        }));
        // On that failure h returns false and the view receives nothing, so the count stays at 2.
        assertFalse(adapter.h(content, 1, extras));
        assertEquals(2, got.size());
    }

    @Test
    public void oCompletesOrCancels() {
        Intent intent = new Intent().putExtra(F5.I_2.WAKEFUL, true);
        new DispatchAdapter(intent, 1).o(null);
        w4.n_2 task = new w4.n_2();
        new DispatchAdapter(new F5.K_2(task), 2).o(null);
        ScheduledExecutorService executor = new ScheduledThreadPoolExecutor(1);
        ScheduledFuture future = executor.schedule(() -> { }, 1, TimeUnit.HOURS);
        new DispatchAdapter(future, 0).o(null);
        executor.shutdown();
        // Kind 1 removes the wakeful extra from the intent, kind 2 sets the task's b flag, and
        // kind 0 cancels the scheduled future.
        assertEquals(List.of(false, true, true), List.of(intent.hasExtra(F5.I_2.WAKEFUL), task.b, future.isCancelled()));
    }
}
