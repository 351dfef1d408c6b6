/*
 * Runs the image editor screen. A ZoomController holds the scene tree; Surface draws it through
 * drawScene and hit-tests it through pick, both using the controller's per-node matrices together
 * with a view matrix that centres unit space in the view. A touch down picks the topmost
 * selectable node and binds it through bridge, moves drag the selected node or resize the crop
 * frame, and a touch up settles the controller. onCanvasSized, called on the surface's size
 * changes, sets the view matrix and the picture's shape that drawing and picking depend on.
 */
package editor;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import org.thoughtcrime.securesms.R;

import java.util.ArrayList;

import S7.ZoomListener;
import app.fade.FadeView;
import app.geometry.GeometryListener;
import app.layer.ImageDrawable;
import app.layer.Indicator;
import app.media.bridge.MediaBridge;
import app.scene.DrawContext;
import app.scene.Geometry;
import app.strip.Strip;
import app.ui.transform.NodeVisitor;
import app.ui.transform.SceneNode;
import app.ui.transform.TouchHandle;
import app.ui.transform.ZoomController;
import shapes.TextShape;

/**
 * The image editor: a picture placeholder with text layers, drawn and hit-tested through its
 * ZoomController; a tap selects through MediaBridge, a drag moves the selection (a crop handle
 * resizes the crop) and the model settles when the finger lifts.
 */
public class CanvasEditor extends Activity implements ZoomListener, Runnable, View.OnClickListener, TextWatcher, NodeVisitor {
    public ZoomController controller;
    /**
     * The node that drags and text edits act on and that drawScene outlines; while it is null,
     * touch moves do nothing.
     */
    public SceneNode selected;
    public Bar toolbar;
    public Panel textPanel;
    public GeometryListener bridge;
    public Surface surface;
    public Indicator highlight;
    /**
     * A scratch list shared across picks: visit fills it, and pick reads it.
     */
    public final ArrayList<SceneNode> candidates = new ArrayList<>();
    /**
     * The previous touch position in view pixels, so drag works on the step since the last event.
     */
    public float lastX;
    public float lastY;

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.a_canvas_editor);
        // A saved controller returns without the picture's shape matrix, because ImageDrawable
        // does not parcel it; onCanvasSized copies it back from the picture node's local matrix.
        this.controller = state != null ? (ZoomController) state.getParcelable("editor") : null;
        if (this.controller == null) {
            this.controller = new ZoomController();
            SceneNode picture = new SceneNode(new ImageDrawable(R.color.a_picture), 0);
            // Only crop mode (zoomOut) makes the picture selectable.
            picture.state.set(4, false);
            this.controller.commit(picture);
        }
        // The surface is added at index 0, so the container's other children draw over it.
        this.surface = new Surface(this);
        this.surface.setBackgroundColor(getColor(R.color.a_canvas));
        ((ViewGroup) findViewById(R.id.a_canvas)).addView(this.surface, 0);
        this.highlight = new Indicator(this.surface);
        this.toolbar = new Bar(this);
        this.textPanel = new Panel((EditText) findViewById(R.id.a_text));
        this.textPanel.field.addTextChangedListener(this);
        this.bridge = new MediaBridge(this, 3);
        for (int id : new int[] {R.id.a_crop, R.id.a_rotate, R.id.a_flip, R.id.a_add_text}) {
            findViewById(id).setOnClickListener(this);
        }
        // Both are set only once the toolbar and surface exist, since their callbacks,
        // onHistoryChanged and run, use those views.
        this.controller.listener = this;
        this.controller.endAction = this;
        this.controller.notifyListener(this.controller.isReady() ? this.controller.zoomHistory : this.controller.defaultHistory);
    }

    @Override
    protected void onSaveInstanceState(Bundle out) {
        super.onSaveInstanceState(out);
        // Only the controller is saved; the selection and the highlight level start fresh after
        // recreation.
        out.putParcelable("editor", this.controller);
    }

    @Override
    public void onHistoryChanged(boolean undo, boolean redo) {
        this.toolbar.setHistory(undo, redo);
    }

    @Override
    public void run() {
        this.surface.invalidate();
    }

    @Override
    public void onClick(View view) {
        // Any id other than crop, rotate and flip falls to the last branch and adds a text layer;
        // only the four ids from onCreate are registered here.
        int id = view.getId();
        if (id == R.id.a_crop) {
            this.controller.zoomOut();
        } else if (id == R.id.a_rotate) {
            this.controller.rotateScale(90, 1);
        } else if (id == R.id.a_flip) {
            this.controller.rotateScale(0, -1);
        } else {
            SceneNode node = new SceneNode(new TextShape("", getColor(R.color.a_text)), 0);
            this.controller.alignLayer(node);
            // alignLayer leaves one unit per pixel at the view centre: the layer is 200 px wide.
            node.localMatrix.preScale(0.1F, 0.1F);
            // The new text node is bound and highlighted just as a tapped node is in onTouch, and
            // the panel opens with its empty text selected.
            this.bridge.bindTarget(node);
            editText(node, true);
            this.highlight.show();
        }
        this.surface.invalidate();
    }

    public void editText(SceneNode node, boolean selectAll) {
        // The node's content must be a TextShape; any other content throws ClassCastException.
        this.textPanel.show(((TextShape) node.content).text, selectAll);
    }

    /** The picture takes the view's shape on its first size (kept by its node); later sizes refit it. */
    public void onCanvasSized(int width, int height) {
        // Both viewSize and contentBounds take the view's size, with contentBounds centred on the
        // origin like unit space: a 1080 by 1920 view gives -540, -960 to 540, 960.
        this.controller.viewSize.set(width, height);
        // The view matrix only moves the unit origin to the view centre; it never scales.
        this.surface.viewMatrix.setTranslate(width / 2.0F, height / 2.0F);
        this.controller.contentBounds.set(-width / 2.0F, -height / 2.0F, width / 2.0F, height / 2.0F);
        ImageDrawable picture = (ImageDrawable) this.controller.layers.getHandle().content;
        Matrix shape = this.controller.layers.pictureNode.localMatrix;
        // An identity local matrix is taken to mean the picture has not been sized yet. For 1080
        // by 1920, side is 1920 and the scale is 0.5625 by 1, so the picture spans ±562.5 units
        // across and ±1000 down.
        if (shape.isIdentity()) {
            float side = Math.max(width, height);
            picture.matrix.setScale(width / side, height / side);
            this.controller.onContentSized(picture, picture.matrix, new Point(width, height));
        } else {
            picture.matrix.set(shape);
            this.controller.layers.fitTo(this.controller.contentBounds, this);
        }
    }

    public void drawScene(Canvas canvas) {
        // Each frame gets a fresh DrawContext, so alpha starts at 1 and the matrix stack is empty;
        // the view matrix goes in first so nodes draw in view-centred unit space.
        DrawContext context = new DrawContext(this, canvas);
        context.state.concat(this.surface.viewMatrix);
        this.controller.applyLayerChange(context, this.selected);
        // An identity in place of viewMatrix leaves the view translation out, because the canvas
        // already carries it from the concat above; touch handles get no outline.
        Matrix inverse = this.selected != null && !(this.selected.content instanceof TouchHandle) ? this.controller.getMatrixForLayer(this.selected, new Matrix()) : null;
        if (inverse != null) {
            Matrix matrix = new Matrix();
            inverse.invert(matrix);
            // For the picture, the outline follows the picture's own shape matrix rather than the
            // bare unit square.
            if (this.selected.content instanceof ImageDrawable) matrix.preConcat(((ImageDrawable) this.selected.content).matrix);
            RectF outline = new RectF();
            // mapRect stores the bounding box, so a rotated node gets an axis-aligned outline
            // around it.
            matrix.mapRect(outline, Geometry.bounds);
            // alpha is set only after the tree has drawn, so only the outline fades with
            // highlight.level: a level of 0.5 on an opaque colour gives alpha 127.
            context.alpha = this.highlight.level;
            Paint paint = context.paint(getColor(R.color.a_selection));
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(4.0F);
            canvas.drawRect(outline, paint);
        }
    }

    /** Collects the selectable nodes in drawing order. */
    @Override
    public void visit(SceneNode node) {
        // Nodes with null content are skipped even when flag 4 is set, because picking calls
        // hitTest on the content.
        if (node.content != null && node.state.has(4)) this.candidates.add(node);
    }

    public SceneNode pick(float x, float y) {
        this.candidates.clear();
        this.controller.layers.root.visitAll(this);
        // The walk runs backwards because later nodes draw on top, so the first hit is the topmost
        // node.
        for (int i = this.candidates.size() - 1; i >= 0; i--) {
            SceneNode node = this.candidates.get(i);
            // This maps the view pixel into the node's local space; a node whose matrix comes back
            // null is skipped.
            Matrix inverse = this.controller.getMatrixForLayer(node, this.surface.viewMatrix);
            float[] point = {x, y};
            if (inverse == null) continue;
            inverse.mapPoints(point);
            if (node.content.hitTest(point[0], point[1])) return node;
        }
        return null;
    }

    public boolean onTouch(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            SceneNode hit = pick(x, y);
            if (hit != null) {
                this.bridge.bindTarget(hit);
                // Stale history is cleared only on a hit, before any drag changes the node.
                this.controller.clearStaleHistory();
                this.highlight.show();
            } else {
                this.bridge.clearTarget(null);
            }
        } else if (action == MotionEvent.ACTION_MOVE && this.selected != null) {
            drag(this.selected, x, y);
        } else if (action == MotionEvent.ACTION_UP) {
            // Every up settles the controller, whether or not anything was dragged.
            this.controller.settle(true);
        }
        // These are updated after drag, so drag sees the step between events: moving from (100,
        // 100) to (110, 104) moves the node by (10, 4) px.
        this.lastX = x;
        this.lastY = y;
        this.surface.invalidate();
        // Returning true for every event, the down included, keeps the rest of the gesture coming
        // to this view.
        return true;
    }

    public void drag(SceneNode node, float x, float y) {
        // Dragging any touch handle scales the whole frame uniformly, whichever handle is held.
        if (node.content instanceof TouchHandle) {
            SceneNode frame = this.controller.layers.frameNode;
            Matrix matrix = new Matrix();
            // Inverting the view-to-frame matrix maps the frame's local origin, its centre, into
            // view pixels.
            this.controller.getMatrixForLayer(frame, this.surface.viewMatrix).invert(matrix);
            float[] centre = {0.0F, 0.0F};
            matrix.mapPoints(centre);
            // The scale step is the ratio of the finger's distances from that centre: moving from
            // 100 to 150 px away scales by 1.5. preScale keeps the local origin fixed.
            float scale = (float) (Math.hypot(x - centre[0], y - centre[1]) / Math.hypot(this.lastX - centre[0], this.lastY - centre[1]));
            frame.localMatrix.preScale(scale, scale);
        } else {
            // Other nodes move in their parent's space, because localMatrix is relative to the
            // parent.
            SceneNode parent = this.controller.layers.root.findParent(node);
            float[] move = {x - this.lastX, y - this.lastY};
            // mapVectors ignores translation: with the parent shown at 2 px per unit, a 10 px drag
            // moves the node 5 units.
            this.controller.getMatrixForLayer(parent, this.surface.viewMatrix).mapVectors(move);
            node.localMatrix.postTranslate(move[0], move[1]);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // This acts only while the panel is open, meaning input.text is not null, and the
        // selection holds text; changes to the hidden field leave shapes alone.
        if (this.textPanel.input.text != null && this.selected != null && this.selected.content instanceof TextShape) {
            ((TextShape) this.selected.content).text = s.toString();
            this.textPanel.input.text = s.toString();
            this.surface.invalidate();
        }
    }

    public final class Surface extends View {
        public final Matrix viewMatrix = new Matrix();

        public Surface(Context context) {
            super(context);
        }

        @Override
        protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
            // The view calls this on every size change, including the first layout from zero,
            // which is when the picture is first sized.
            onCanvasSized(width, height);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            drawScene(canvas);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            return onTouch(event);
        }
    }

    /** The mode marker slides under its label in the active colour; undo and redo fade when unavailable. */
    public static final class Bar {
        public final FadeView undo;
        public final FadeView redo;
        public final Strip strip;
        public final View marker;
        public EditMode mode = EditMode.NONE;

        public Bar(Activity activity) {
            this.undo = new FadeView(activity.findViewById(R.id.a_undo));
            this.redo = new FadeView(activity.findViewById(R.id.a_redo));
            this.strip = new Strip(activity.findViewById(R.id.a_modes), R.id.a_marker);
            this.marker = activity.findViewById(R.id.a_marker);
        }

        public void setMode(EditMode mode, boolean jump) {
            this.mode = mode;
            // Each slot is as wide as the marker: ordinal 2 with a 120 px marker gives an offset
            // of 240 px.
            float offset = mode.ordinal() * this.marker.getWidth();
            if (jump) {
                // A jump writes offset and applies it at once; slideTo instead animates there from
                // the current offset.
                this.strip.offset = offset;
                this.strip.invalidate(this.strip.regionId);
            } else {
                this.strip.slideTo(offset);
            }
        }

        public void setActiveColor(int color) {
            this.marker.setBackgroundColor(color);
        }

        public void setHistory(boolean undo, boolean redo) {
            this.undo.view.setEnabled(undo);
            this.redo.view.setEnabled(redo);
            // Disabled buttons stay visible at alpha 0.3.
            this.undo.fadeTo(undo ? 1.0F : 0.3F);
            this.redo.fadeTo(redo ? 1.0F : 0.3F);
        }
    }

    /** input.text is the text being edited, null while hidden. */
    public static final class Panel {
        public final EditText field;
        public final Input input = new Input();
        public final FadeView fade;

        public Panel(EditText field) {
            this.field = field;
            this.fade = new FadeView(field);
        }

        public void show(String text, boolean selectAll) {
            // input.text is set before setText, so the afterTextChanged that setText fires already
            // sees the panel as open.
            this.input.text = text;
            this.field.setText(text);
            if (selectAll) this.field.selectAll();
            // Alpha drops to 0 first because FadeView animates from the current alpha, so the
            // field fades in from fully transparent.
            this.field.setAlpha(0.0F);
            this.field.setVisibility(View.VISIBLE);
            this.field.requestFocus();
            this.fade.fadeTo(1.0F);
        }

        public void hide() {
            // Clearing input.text makes afterTextChanged ignore any later changes to the hidden
            // field.
            this.input.text = null;
            this.field.setVisibility(View.GONE);
        }
    }

    public static final class Input {
        public String text;
    }
}
