package app.ui.transform;

import app.R;
import app.scene.DrawContext;
import app.scene.Geometry;
import app.scene.Layer;
import app.scene.MatrixState;
import app.parcel.ParcelCreator;
import app.codec.TypeCodec;

import android.graphics.Matrix;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.UUID;

/**
 * A circular touch target whose center and matrix are captured during draw; hitTest before any
 * draw uses an origin center and zero radius, so it never matches.
 */
public final class TouchHandle implements Layer {
    public static final Parcelable.Creator<TouchHandle> CREATOR = new ParcelCreator(5);
    public final float[] center;
    public int hitRadius;
    public final Matrix matrix;
    public final int typeId;
    public final UUID uuid;

    public TouchHandle(int handleType,  UUID handleUuid) {
        this.center = new float[2];
        this.matrix = new Matrix();
        this.typeId = handleType;
        this.uuid = handleUuid;
    }

    // Override the hitTest method for touch detection
    @Override
    public boolean hitTest(float touchX, float touchY) {
        // The caller's coordinates are mapped by the draw-time matrix before the distance check.
        float[] touchPoint = new float[]{touchX, touchY};
        float[] transformedPoint = new float[2];

        // Map the touch coordinates with the matrix recorded at draw time.
        this.matrix.mapPoints(transformedPoint, touchPoint);

        // Calculate the distance between the transformed touch point and the handle's center.
        float deltaX = this.center[0] - transformedPoint[0];
        float deltaY = this.center[1] - transformedPoint[1];

        // Check if the distance is less than the handle's hit radius.
        float distanceSquared = deltaX * deltaX + deltaY * deltaY;
        // Comparing squared values avoids a square root; radius 10 accepts squared distances below
        // 100.
        return distanceSquared < (float) (this.hitRadius * this.hitRadius);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void draw(DrawContext context) {
        // Record the handle's center and matrix as currently drawn.
        MatrixState matrixState = context.state;
        matrixState.matrix.mapPoints(this.center, Geometry.points);
        this.matrix.set(context.state.matrix);
        // Radius is re-read from resources on every draw, so it follows the current configuration.
        this.hitRadius = context.context.getResources().getDimensionPixelSize(R.dimen.nodeHandleRadius);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes type, then UUID high and low bits; the reader must consume them in this order.
        dest.writeInt(TypeCodec.encode(this.typeId));
        dest.writeLong(this.uuid.getMostSignificantBits());
        dest.writeLong(this.uuid.getLeastSignificantBits());
    }
}
