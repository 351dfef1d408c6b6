/*
 * Bundles the canvas of one draw with a MatrixState that follows its matrix, an alpha that paint()
 * applies to every colour, a useBase flag, and a child list for the tree.
 */
package app.scene;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import app.ui.transform.SceneNode;

import java.util.List;

/**
 * What a tree draw hands to each layer: the canvas, its matrix stack, the node's alpha and children.
 */
public final class DrawContext {
    public final Context context;
    public final Canvas canvas;
    public final MatrixState state;
    public boolean useBase = true;
    public float alpha = 1.0F;
    public List<SceneNode> childNodes;

    public DrawContext(Context context, Canvas canvas) {
        this.context = context;
        this.canvas = canvas;
        this.state = new MatrixState(canvas);
    }

    public Paint paint(int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        // The colour's own alpha is scaled, not replaced: alpha 255 with a context alpha of 0.5
        // gives 127 after the int cast.
        paint.setAlpha((int) (paint.getAlpha() * this.alpha));
        return paint;
    }

    /**
     * save and restore go through state, so its matrix stack stays paired with the canvas's own.
     */
    public void save() {
        this.state.save();
    }

    public void restore() {
        this.state.restore();
    }
}
