/*
 * Launches CanvasEditor with native graphics and drives it with toolbar clicks, synthetic touches
 * on the drawing surface and pixel reads. It checks the controller's scene graph and history, the
 * editor's selection, and toolbar state. start runs before every test and caches the controller,
 * its graph and the surface centre. The helpers use that centre as a touch point and to size the
 * bitmap.
 */
package editor;

import static android.view.MotionEvent.*;
import static org.junit.Assert.*;

import android.graphics.*;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.thoughtcrime.securesms.R;

import app.ui.transform.*;
import shapes.TextShape;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CanvasEditorTest {
    CanvasEditor e;
    ZoomController c;
    SceneGraph g;
    float x, y;

    @Before
    public void start() {
        e = Robolectric.buildActivity(CanvasEditor.class).setup().get();
        c = e.controller;
        g = c.layers;
        x = e.surface.getWidth() / 2f;
        y = e.surface.getHeight() / 2f;
    }

    /**
     * Draws the whole surface into a bitmap twice the cached centre in each direction, then reads
     * one pixel. The size comes from the surface at launch, not from any later layout.
     */
    int pixel(float px, float py) {
        Bitmap b = Bitmap.createBitmap((int) x * 2, (int) y * 2, Bitmap.Config.ARGB_8888);
        e.surface.draw(new Canvas(b));
        return b.getPixel((int) px, (int) py);
    }

    /**
     * Each call sends one MotionEvent with zero times and meta state, so a drag needs DOWN, MOVE
     * and UP as separate calls.
     */
    void touch(int action, float px, float py) {
        e.surface.dispatchTouchEvent(obtain(0, 0, action, px, py, 0));
    }

    /**
     * Runs main-looper work posted by the click, then returns the undo button so callers can check
     * whether the action made undo available.
     */
    View click(int id) {
        e.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
        return e.findViewById(R.id.a_undo);
    }

    /**
     * Maps the points through m in place and returns that same array.
     */
    float[] map(Matrix m, float... p) {
        m.mapPoints(p);
        return p;
    }

    @Test
    public void cropMode() {
        // Adding text enables undo, but switching to crop leaves it disabled.
        assertTrue(click(R.id.a_add_text).isEnabled());
        assertFalse(click(R.id.a_crop).isEnabled());
        assertTrue(c.isReady());
        // In crop mode the default matrix history holds two entries.
        assertEquals(2, c.defaultHistory.matrixHistory.entries.size());
        assertTrue(g.shadowNode.state.has(16) && g.shadowNode.getChild(0).state.has(4) && g.getHandle().state.has(4));
        assertFalse(g.getHandle().getChild(0).state.has(4));
        // The root's base matrix has scale exactly 0.8.
        assertEquals(0.8f, g.root.baseMatrix.mapRadius(1), 0);
        // In crop mode the corner pixel shows the canvas colour; outside it, the picture colour
        // shows, as drawsAndPicks checks.
        assertEquals(e.getColor(R.color.a_canvas), pixel(1, 1));
    }

    @Test
    public void dragOutOfTheCropSettles() {
        click(R.id.a_crop);
        // Dragging 30 pixels right from the centre and releasing leaves a valid matrix, with the
        // handle scale strictly between 1 and 2, held as matrixPair.second.
        touch(ACTION_DOWN, x, y);
        touch(ACTION_MOVE, x + 30, y);
        touch(ACTION_UP, x + 30, y);
        assertTrue(c.isMatrixValid());
        float scale = g.getHandle().localMatrix.mapRadius(1);
        assertTrue(scale > 1 && scale < 2);
        assertEquals(g.getHandle().localMatrix, c.matrixPair.second);
    }

    @Test
    public void laterSizeKept() {
        // A layout after launch updates the controller's viewSize to 200 by 100.
        e.surface.layout(0, 0, 200, 100);
        assertEquals(new Point(200, 100), c.viewSize);
    }

    @Test
    public void rotateAndFlip() {
        // Rotate is clicked without idling, so its animation is still running. The container
        // already maps (1, 2) to (-2, 1).
        e.findViewById(R.id.a_rotate).performClick();
        assertFalse(g.container.animation.getMatrix().isIdentity());
        assertArrayEquals(new float[] {-2, 1}, map(g.container.localMatrix, 1, 2), 1e-5f);
        // Clicking flip and idling ends the animation. Together with the rotation, (1, 2) now maps
        // to (2, 1).
        assertTrue(click(R.id.a_flip).isEnabled());
        assertTrue(g.container.animation.getMatrix().isIdentity());
        assertArrayEquals(new float[] {2, 1}, map(g.container.localMatrix, 1, 2), 1e-5f);
        // Content point (1, 0) maps to x/1000; for a 400-pixel-wide surface x is 200, giving 0.2.
        assertEquals(x / 1000, map(g.content.localMatrix, 1, 0)[0], 1e-6f);
    }

    @Test
    public void addedTextGoesUnderThePicture() {
        // A fresh editor has nothing to undo. Its picture handle is a child of the background
        // node, and its snapshot equals the serialized root.
        assertFalse(e.findViewById(R.id.a_undo).isEnabled());
        SceneNode picture = g.getHandle();
        assertSame(g.backgroundNode, g.root.findParent(picture));
        assertArrayEquals(HistoryStack.toBytes(g.root), c.defaultHistory.snapshot);
        assertTrue(click(R.id.a_add_text).isEnabled());
        assertFalse(e.findViewById(R.id.a_redo).isEnabled());
        // After text is added, highlight level is 1, the marker is shifted by exactly its own
        // width, and the disabled redo button shows at alpha 0.3.
        assertEquals(1, e.highlight.level, 0);
        assertEquals(e.toolbar.marker.getWidth(), e.toolbar.marker.getTranslationX(), 0);
        assertEquals(0.3f, e.findViewById(R.id.a_redo).getAlpha(), 1e-6f);
        // The new text layer is placed under the picture handle.
        assertSame(picture, g.root.findParent(e.selected));
        // For the selected layer, the surface point 100 right of centre maps to (1000, 0).
        assertArrayEquals(new float[] {1000, 0}, map(c.getMatrixForLayer(e.selected, e.surface.viewMatrix), x + 100, y), 0.01f);
    }

    @Test
    public void drawsAndPicks() {
        assertEquals(e.getColor(R.color.a_picture), pixel(1, 1));
        click(R.id.a_add_text);
        // 100 pixels left of centre, the new text's selection colour is drawn.
        assertEquals(e.getColor(R.color.a_selection), pixel(x - 100, y));
        assertTrue(g.getHandle().state.has(8) && e.selected.state.has(8));
        // A node that is not in the graph gets no matrix.
        assertNull(c.getMatrixForLayer(new SceneNode(null, 0), e.surface.viewMatrix));
        click(R.id.a_crop);
        // The pixel is ignored; the draw comes before the corner centre is read.
        pixel(0, 0);
        TouchHandle corner = (TouchHandle) g.shadowNode.getChild(4).content;
        assertEquals(16, corner.hitRadius);
        // A touch 10 pixels from the corner centre, inside its 16-pixel hit radius, selects that
        // corner.
        touch(ACTION_DOWN, corner.center[0] + 10, corner.center[1]);
        assertSame(corner, e.selected.content);
    }

    @Test
    public void tapsSelectAndClear() {
        click(R.id.a_add_text);
        EditText field = e.textPanel.field;
        field.setText("Hi");
        field.setSelection(1);
        TextShape text = (TextShape) e.selected.content;
        // Tapping the centre over the selected text keeps TEXT mode, colours the marker with the
        // text colour and moves the cursor to 0.
        touch(ACTION_DOWN, x, y);
        assertEquals(EditMode.TEXT, e.toolbar.mode);
        assertEquals(text.color, ((ColorDrawable) e.toolbar.marker.getBackground()).getColor());
        assertEquals(0, field.getSelectionStart());
        // clearTarget alone keeps the selection. A tap at (1, 1), away from every layer, clears
        // it, switches to NONE and hides the field.
        e.bridge.clearTarget(e.selected);
        assertNotNull(e.selected);
        touch(ACTION_DOWN, 1, 1);
        assertNull(e.selected);
        assertEquals(EditMode.NONE, e.toolbar.mode);
        assertEquals(View.GONE, field.getVisibility());
        click(R.id.a_crop);
        // In crop mode, a tap halfway between the left edge and the centre switches to
        // MOVE_DELETE.
        touch(ACTION_DOWN, x / 2, y);
        assertEquals(EditMode.MOVE_DELETE, e.toolbar.mode);
    }
}
