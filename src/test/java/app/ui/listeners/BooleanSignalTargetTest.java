/*
 * Checks that BooleanSignalTarget, given an ImageView and a signal object, leaves the signal's
 * value true after each of the calls m, f and c, whether they are passed a drawable or null.
 */
package app.ui.listeners;

import static org.junit.Assert.*;

import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class BooleanSignalTargetTest {

    @Test
    public void loadEnds() {
        var view = new ImageView(RuntimeEnvironment.getApplication());
        var signal = new b2.b_2();
        var target = new BooleanSignalTarget(view, signal);
        target.m(new ColorDrawable());
        assertEquals(true, signal.value);
        // Resetting to null before each call means each assertion can only pass if that call
        // itself set the value.
        signal.value = null;
        target.f(null);
        assertEquals(true, signal.value);
        signal.value = null;
        target.c(null);
        assertEquals(true, signal.value);
    }
}
