/*
 * Measures how long AnimatedFloat and MatrixAnimation run by recording the uptime at every
 * callback and idling the main looper. It also checks final values and the inputs that skip
 * animation.
 */
package app.ui.transform;

import static org.junit.Assert.*;

import android.graphics.Matrix;
import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class AnimationUpdateListenerTest {
    final ArrayList<Long> times = new ArrayList<>();
    /**
     * Each callback appends the current uptime. The span from the first stamp to the last gives
     * the animation length.
     */
    final Runnable r = () -> times.add(SystemClock.uptimeMillis());

    long run() {
        // Runs the queued frames, then returns the first-to-last span and clears the stamps for
        // the next measurement.
        ShadowLooper.idleMainLooper();
        long ms = times.get(times.size() - 1) - times.get(0);
        times.clear();
        return ms;
    }

    @Test
    public void floatAndMatrixRunTheirTime() {
        AnimatedFloat f = AnimatedFloat.animate(0, 1, r);
        // The float animation runs about 200 ms, within 15 ms, and ends at progress 1.
        assertEquals(200, run(), 15);
        assertEquals(1, f.progress, 0);
        // With no callback, or with equal start and end values, no callback is registered.
        assertFalse(AnimatedFloat.animate(0, 1, null).hasCallback);
        assertFalse(AnimatedFloat.animate(1, 1, r).hasCallback);
        Matrix m = new Matrix();
        m.setScale(2, 2);
        MatrixAnimation a = MatrixAnimation.fromMatrix(m, new Matrix(), r);
        // Just after creation the matrix equals the start matrix. After about 250 ms it is
        // identity.
        assertEquals(m, a.getMatrix());
        assertEquals(250, run(), 15);
        assertTrue(a.getMatrix().isIdentity());
        // No callback, or an end matrix scaled to zero, returns the shared identity instance
        // instead of animating.
        assertSame(MatrixAnimation.identity, MatrixAnimation.fromMatrix(m, new Matrix(), null));
        m.setScale(0, 0);
        assertSame(MatrixAnimation.identity, MatrixAnimation.fromMatrix(new Matrix(), m, r));
        // invertedCycle maps 0 to 1 and 0.5 to 0.
        assertEquals(1, MatrixAnimation.invertedCycle.getInterpolation(0), 1e-6f);
        assertEquals(0, MatrixAnimation.invertedCycle.getInterpolation(0.5f), 1e-6f);
    }
}
