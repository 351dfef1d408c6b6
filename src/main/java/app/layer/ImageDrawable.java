/*
 * A picture placeholder: the unit square filled with a resource colour, drawn and hit-tested
 * through its own matrix. Only the colour is parcelled, so a read-back layer starts with an
 * identity matrix until CanvasEditor.onCanvasSized sets it.
 */
package app.layer;

import android.graphics.Matrix;
import android.os.Parcel;

import app.scene.DrawContext;
import app.scene.Geometry;
import app.scene.Layer;

import i8.Content;

/**
 * A picture placeholder: the unit square, shaped by matrix (set when its size is known, not
 * parcelled), filled with a colour resource.
 */
public final class ImageDrawable implements Layer, Content {
    public static final Creator<ImageDrawable> CREATOR = new Creator<ImageDrawable>() {
        public ImageDrawable createFromParcel(Parcel in) {
            return new ImageDrawable(in.readInt());
        }

        public ImageDrawable[] newArray(int size) {
            return new ImageDrawable[size];
        }
    };
    public final int colorRes;
    public final Matrix matrix = new Matrix();

    public ImageDrawable(int colorRes) {
        this.colorRes = colorRes;
    }

    @Override
    public void draw(DrawContext context) {
        context.canvas.save();
        // The matrix is concatenated inside save and restore, so it shapes only this rectangle.
        context.canvas.concat(this.matrix);
        context.canvas.drawRect(Geometry.bounds, context.paint(context.context.getColor(this.colorRes)));
        context.canvas.restore();
    }

    @Override
    public boolean hitTest(float x, float y) {
        // The point goes through the inverse matrix back into unit space. With the matrix scaling
        // by 0.5 and 1, x hits from about -500 to 500 while y covers the full ±1000.
        float[] point = {x, y};
        Matrix inverse = new Matrix();
        this.matrix.invert(inverse);
        inverse.mapPoints(point);
        return Geometry.isInside(point[0], point[1]);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.colorRes);
    }
}
