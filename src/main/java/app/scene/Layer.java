package app.scene;

import android.os.Parcelable;

import app.geometry.FailureListener;

/**
 * The content a SceneNode draws in its own unit space and hit-tests in local coordinates.
 */
public interface Layer extends Parcelable, FailureListener {
    void draw(DrawContext context);

    /**
     * Points arrive in node space; ImageDrawable maps them further by its own matrix.
     */
    boolean hitTest(float x, float y);
}
