package app.scene;

import android.graphics.RectF;

/**
 * The unit space every node draws in: a square of 2000 units centred on the origin.
 */
public final class Geometry {
    /**
     * Half side 1000: Offsets scales the unit handle positions by right and bottom.
     */
    public static final RectF bounds = new RectF(-1000.0F, -1000.0F, 1000.0F, 1000.0F);
    public static final float[] points = {0.0F, 0.0F};
    public static final float[] UNIT_CORNERS = {-1000.0F, -1000.0F, 1000.0F, -1000.0F, 1000.0F, 1000.0F, -1000.0F, 1000.0F};
    public static final float[] ZERO_CORNERS = new float[8];

    // A small margin absorbs the float error of mapping corners that lie on the edge.
    public static boolean isInside(float x, float y) {
        // With the 0.05 margin, x = 1000.04 counts as inside and 1000.06 does not.
        return x >= bounds.left - 0.05F && x <= bounds.right + 0.05F
            && y >= bounds.top - 0.05F && y <= bounds.bottom + 0.05F;
    }
}
