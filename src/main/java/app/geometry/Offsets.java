package app.geometry;

import app.scene.Geometry;

/**
 * Where each crop handle sits on the unit square: 1 to 4 the edge middles (top, right, bottom,
 * left), 5 to 8 the corners (clockwise from top left).
 */
public final class Offsets {
    /**
     * Index 0 is the centre, so handle types 1 to 8 index both arrays directly.
     */
    public static final int[] X = {0, 0, 1, 0, -1, -1, 1, 1, -1};
    public static final int[] Y = {0, -1, 0, 1, 0, -1, -1, 1, 1};

    public static float offsetX(int handleType) {
        // Type 2 gives 1 × 1000, the right edge.
        return X[handleType] * Geometry.bounds.right;
    }

    public static float offsetY(int handleType) {
        return Y[handleType] * Geometry.bounds.bottom;
    }
}
