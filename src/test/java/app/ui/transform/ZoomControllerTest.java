/*
 * Builds a ZoomController over a fresh scene graph with the shared ImageDrawable committed as a
 * layer. Tests then check the first content-size report, settling of the crop frame with and
 * without animation, and a parcel round trip. start fixes the keep-aspect flag and the frame
 * node's starting scale, and it must run before c or g is used.
 */
package app.ui.transform;

import static org.junit.Assert.*;

import android.graphics.Matrix;
import android.graphics.Point;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.UUID;

import app.layer.ImageDrawable;
import shapes.TextShape;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ZoomControllerTest {
    /**
     * The same drawable is committed and reported as sized; a size report for a different drawable
     * has no effect.
     */
    final ImageDrawable picture = new ImageDrawable(1);
    ZoomController c;
    SceneGraph g;

    void start(boolean keepAspect, float frame) {
        c = new ZoomController(keepAspect, new SceneGraph(SceneGraph.buildTree(false)));
        g = c.layers;
        c.commit(new SceneNode(picture, 0));
        g.frameNode.localMatrix.setScale(frame, frame);
    }

    @Test
    public void firstContentSizeTakesTheMatrixOnce() {
        start(true, 1);
        Matrix m = new Matrix();
        m.setScale(1, 0.5f);
        // A different ImageDrawable leaves the picture matrix at identity.
        c.onContentSized(new ImageDrawable(1), m, new Point(1, 1));
        assertTrue(g.pictureNode.localMatrix.isIdentity());
        c.onContentSized(picture, m, new Point(200, 100));
        // Only the first report for the picture applies its matrix. The identity matrix sent after
        // it does not replace m.
        c.onContentSized(picture, new Matrix(), new Point(200, 100));
        assertEquals(m, g.pictureNode.localMatrix);
        // After the 200 by 100 report, the frame node is scaled 0.5 horizontally and 1 vertically.
        m.setScale(0.5f, 1);
        assertEquals(m, g.frameNode.localMatrix);
        assertTrue(c.isReady());
        // Once ready, the snapshot equals the top entry of the matrix history.
        assertArrayEquals(c.defaultHistory.matrixHistory.entries.peek(), c.defaultHistory.snapshot);
    }

    @Test
    public void settleScalesTheCropOrFallsBack() {
        start(false, 0.5f);
        c.zoomOut();
        // The frame starts at half scale. After zoomOut it is set to 1.05, and settle(true) leaves
        // its scale above 0.99 and records it as matrixPair.first.
        g.frameNode.localMatrix.setScale(1.05f, 1.05f);
        c.settle(true);
        assertTrue(c.isMatrixValid() && g.frameNode.localMatrix.mapRadius(1) > 0.99f);
        assertEquals(g.frameNode.localMatrix, c.matrixPair.first);
        // A handle shrunk to 0.1 is reset to identity by settle, and the frame stays at
        // matrixPair.first.
        g.getHandle().localMatrix.setScale(0.1f, 0.1f);
        c.settle(true);
        assertTrue(g.getHandle().localMatrix.isIdentity());
        assertEquals(c.matrixPair.first, g.frameNode.localMatrix);
    }

    @Test
    public void settleWithoutAnimationSlides() {
        start(false, 0.5f);
        c.zoomOut();
        // Without animation, the handle translated to 600,600 is moved at once so that its origin
        // maps to about (500, 0).
        g.getHandle().localMatrix.setTranslate(600, 600);
        c.settle(false);
        float[] p = new float[2];
        g.getHandle().localMatrix.mapPoints(p);
        assertArrayEquals(new float[] {500, 0}, p, 1);
    }

    @Test
    public void parcelRoundTrip() {
        start(true, 1);
        c.onContentSized(picture, new Matrix(), new Point(200, 100));
        c.alignLayer(new SceneNode(new TextShape("Hi", 1), 0));
        // toBytes of the controller is its parcel form: unmarshalled and read back, the copy
        // serializes to the same bytes.
        byte[] bytes = HistoryStack.toBytes(c);
        Parcel p = Parcel.obtain();
        p.unmarshall(bytes, 0, bytes.length);
        p.setDataPosition(0);
        ZoomController back = p.readParcelable(getClass().getClassLoader());
        assertArrayEquals(bytes, HistoryStack.toBytes(back));
        Parcel q = Parcel.obtain();
        // A TouchHandle written with 9 cannot be read back; createFromParcel throws
        // ArrayIndexOutOfBoundsException.
        new TouchHandle(9, UUID.randomUUID()).writeToParcel(q, 0);
        q.setDataPosition(0);
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> TouchHandle.CREATOR.createFromParcel(q));
    }
}
