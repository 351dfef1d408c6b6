/*
 * Draws the crop frame: the unit square's outline in a colour looked up from a resource, then a
 * filled dot of radius 40 on each handle. It hit-tests the whole square, margin included, and
 * parcels as the resource id followed by the edges flag as one byte.
 */
package app.layer;

import android.graphics.Paint;
import android.os.Parcel;

import app.geometry.Offsets;
import app.scene.DrawContext;
import app.scene.Geometry;
import app.scene.Layer;

/**
 * The crop frame: the unit square's outline in a colour resource, with a dot on each handle
 * (the corners, and the edge middles when edges is set).
 */
public final class FrameDrawable implements Layer {
    public static final Creator<FrameDrawable> CREATOR = new Creator<FrameDrawable>() {
        public FrameDrawable createFromParcel(Parcel in) {
            // Reads in writeToParcel's order: the int first, then a byte where 1 means edges is
            // set.
            return new FrameDrawable(in.readInt(), in.readByte() == 1);
        }

        public FrameDrawable[] newArray(int size) {
            return new FrameDrawable[size];
        }
    };
    public final int colorRes;
    public final boolean edges;

    public FrameDrawable(int colorRes, boolean edges) {
        this.colorRes = colorRes;
        this.edges = edges;
    }

    @Override
    public void draw(DrawContext context) {
        Paint paint = context.paint(context.context.getColor(this.colorRes));
        // One paint serves both passes: a stroke 10 wide for the outline, then a fill for the
        // dots.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(10.0F);
        context.canvas.drawRect(Geometry.bounds, paint);
        paint.setStyle(Paint.Style.FILL);
        // Per Offsets, types 5 to 8 are the corners, so starting at 5 skips the edge dots. Type 5
        // has X -1 and Y -1, which puts its dot at (-1000, -1000); type 1 has X 0 and Y -1, which
        // puts it at (0, -1000).
        for (int type = this.edges ? 1 : 5; type <= 8; type++) {
            context.canvas.drawCircle(Offsets.offsetX(type), Offsets.offsetY(type), 40.0F, paint);
        }
    }

    @Override
    public boolean hitTest(float x, float y) {
        return Geometry.isInside(x, y);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.colorRes);
        dest.writeByte((byte) (this.edges ? 1 : 0));
    }
}
