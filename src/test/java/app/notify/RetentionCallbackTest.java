/*
 * Tests three uses of RetentionCallback: onSuccess stores the proxy_retention preference, accept
 * passes the operation and flag to a listener, and computePosition builds a new playback state.
 */
package app.notify;

import static org.junit.Assert.*;
import android.app.Application;
import java.util.*;
import media.*;
import player.*;
import prefs.PreferenceAccess;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class RetentionCallbackTest {

    @Test
    public void successStoresRetention() {
        Application app = RuntimeEnvironment.getApplication();
        new RetentionCallback(app, true, 0).onSuccess(null);
        assertTrue(PreferenceAccess.getPreferences(app).getBoolean("proxy_retention", false));
    }

    @Test
    public void listenerToldAndMediaReplaced() {
        PlaybackOperation operation = new PlaybackOperation();
        List<Object> told = new ArrayList<>();
        new RetentionCallback(operation, true, 0).accept((PlayerListener) (op, play) -> told.addAll(List.of(op, play)));
        assertEquals(List.of(operation, true), told);

        MediaEntry entry = new MediaEntry();
        PlayerEngine engine = new PlayerEngine(new PlaybackState(List.of(), 3, 500));
        // With false and 1, the media list becomes the single entry while index 3 and position 500
        // are kept.
        PlaybackState kept = (PlaybackState) new RetentionCallback(entry, false, 1).computePosition(engine, engine.queue, 0);
        assertEquals(List.of(List.of(entry), 3, 500L), List.of(kept.media, kept.index, kept.positionMs));
        // With true and a list of two, that list replaces the media and index and position reset
        // to 0.
        PlaybackState reset = (PlaybackState) new RetentionCallback(List.of(entry, entry), true, 0).computePosition(engine, kept, 0);
        assertEquals(List.of(2, 0, 0L), List.of(reset.media.size(), reset.index, reset.positionMs));
    }
}
