/*
 * Runs WebViewProxyTask for kinds 0 to 4. Exactly two of the runs log under tag "j1": the set
 * message first, then the clear message.
 */
package app.ui.transform;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class WebViewProxyTaskTest {
    @Test
    public void logsOnlyAboveTwo() {
        for (int kind = 0; kind < 5; kind++) new WebViewProxyTask(kind).run();
        var logs = ShadowLog.getLogsForTag("j1");
        assertEquals(2, logs.size());
        assertEquals("Set WebView proxy.", logs.get(0).msg);
        assertEquals("Cleared WebView proxy.", logs.get(1).msg);
    }
}
