/*
 * Builds TaggedHolder through several unrelated constructors: a topic queue persisted in
 * SharedPreferences, a font request, view and drawable sources of assets, and subtitle cue trees.
 * Each test checks one of these inputs.
 */
package app.ui.listeners;

import static org.junit.Assert.*;

import android.content.*;
import android.graphics.drawable.*;
import android.view.View;
import conversation.*;
import java.util.*;
import java.util.concurrent.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class TaggedHolderTest {
    private final Context c = RuntimeEnvironment.getApplication();

    @Test
    public void topicQueue() throws Exception {
        var prefs = c.getSharedPreferences("q", 0);
        var ex = new ScheduledThreadPoolExecutor(1);
        // The stored value contains empty items. Once "a" is removed the saved string is "b,", so
        // empty items are dropped and each remaining item is written followed by a comma.
        prefs.edit().putString("topic_operation_queue", "a,,b,").commit();
        var queue = TaggedHolder.loadQueue(prefs, ex);
        assertEquals("a", queue.peek());
        // Removing a topic that is not queued returns false and leaves the queue as it was.
        assertFalse(queue.remove("c"));
        assertTrue(queue.remove("a"));
        // Shutting the one-thread executor down and waiting lets any write the queue scheduled
        // there finish before prefs is read.
        ex.shutdown();
        ex.awaitTermination(5, TimeUnit.SECONDS);
        assertEquals("b,", prefs.getString("topic_operation_queue", null));
    }

    @Test
    public void fontRequestAndAssets() {
        // The expected string shows the authority, package and query in constructor order, the
        // certificate bytes printed in encoded form, and an array count of 0.
        assertEquals("FontRequest {mProviderAuthority: a, mProviderPackage: p, mQuery: q, mCertificates: [ \"AQI=\n\" ]}mCertificatesArray: 0",
                new TaggedHolder("a", "p", "q", List.of(List.of(new byte[] {1, 2}))).toString());
        // A holder built from a view exposes the context's AssetManager, while one built from a
        // drawable leaves queue null.
        assertSame(c.getAssets(), new TaggedHolder(new View(c)).queue);
        assertNull(new TaggedHolder(new LayerDrawable(new Drawable[0])).queue);
    }

    @Test
    public void subtitleCues() {
        // The root spans 0 to 10 in region "r". It has two text children spanning 0 to 5, the
        // first with ragged spacing, and one child that refers to image "i".
        T3.f_2 root = new T3.f_2(null, 0, 10, "r", null, null);
        root.children.add(new T3.f_2(" a  b \n c ", 0, 5, "", null, null));
        root.children.add(new T3.f_2("zz", 0, 5, "", null, new T3.a_2()));
        root.children.add(new T3.f_2(null, 0, 10, "", "i", null));
        HashMap regions = new HashMap(Map.of("r", new T3.g_2())), images = new HashMap(Map.of("i", "AAAA"));
        // The same tree is passed to both constructors, and both must give identical results.
        for (TaggedHolder cues : new TaggedHolder[] {new TaggedHolder(root, regions, regions, images), new TaggedHolder((i1.c_2) root, regions, regions, images)}) {
            assertEquals(3, cues.i());
            assertEquals(5, cues.c(cues.a(0)));
            List<m0.b_2> shown = cues.e(2);
            assertNotNull(shown.get(0).d);
            // At time 2 the first shown cue has its d field set. The text cue reads "a b\nc":
            // space runs collapse to one, and spaces at line ends and at both ends are removed.
            assertEquals("a b\nc", shown.get(1).a.toString());
        }
    }
}
