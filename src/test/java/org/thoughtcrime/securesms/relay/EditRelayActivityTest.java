/*
 * Checks that EditRelayActivity, given a warning extra, shows no warning after text is typed, and
 * that its save button pulses, sampled as the main looper advances.
 */
package org.thoughtcrime.securesms.relay;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import org.thoughtcrime.securesms.R;

@RunWith(RobolectricTestRunner.class)
public class EditRelayActivityTest {

    /**
     * Advances the looper in 50 ms steps, rounding up: idle(150) runs 3 steps, and so does
     * idle(120).
     */
    private static void idle(int ms) {
        for (int t = 0; t < ms; t += 50) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
    }

    @Test
    public void warningDroppedAndSavePulses() {
        // Paused, the shadow choreographer runs frames as the looper clock advances, so each idle
        // step drives the animation.
        ShadowChoreographer.setPaused(true);
        EditRelayActivity a = Robolectric.buildActivity(EditRelayActivity.class, new Intent().putExtra("warning", "w")).setup().get();
        View save = a.findViewById(R.id.h_relay_save);
        ((android.widget.EditText) a.findViewById(R.id.h_relay_text)).setText("r");
        assertNull(a.warning);
        assertEquals(View.GONE, a.warningView.getVisibility());
        idle(150);
        assertTrue(save.getScaleX() > 1);
        idle(850);
        assertEquals(1, save.getScaleY(), 0);
        // Scale is back at 1 after 1000 ms in total and above 1 again at 3600 ms, so the pulse
        // repeats.
        idle(2600);
        assertTrue(save.getScaleX() > 1);
    }
}
