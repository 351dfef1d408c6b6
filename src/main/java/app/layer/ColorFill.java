/*
 * A layer that paints one colour over the whole canvas except the unit square. Its hit test is
 * true only outside that square, and it parcels as that single colour int.
 */
package app.layer;

import android.graphics.Canvas;
import android.graphics.Region;
import android.os.Parcel;

import app.scene.DrawContext;
import app.scene.Geometry;
import app.scene.Layer;

/**
 * Fills everything outside the unit square with one colour, hiding what lies beyond the crop.
 */
public final class ColorFill implements Layer {
    public static final Creator<ColorFill> CREATOR = new Creator<ColorFill>() {
        public ColorFill createFromParcel(Parcel in) {
            return new ColorFill(in.readInt());
        }

        public ColorFill[] newArray(int size) {
            return new ColorFill[size];
        }
    };
    public final int color;

    public ColorFill(int color) {
        this.color = color;
    }

    @Override
    public void draw(DrawContext context) {
        Canvas canvas = context.canvas;
        canvas.save();
        // The DIFFERENCE clip stays inside this save and restore, so later layers draw on an
        // unclipped canvas; paint() also scales the colour's alpha by the context's alpha.
        canvas.clipRect(Geometry.bounds, Region.Op.DIFFERENCE);
        canvas.drawPaint(context.paint(this.color));
        canvas.restore();
    }

    @Override
    public boolean hitTest(float x, float y) {
        // Points within 0.05 of the square's edge count as inside, so they miss this layer.
        return !Geometry.isInside(x, y);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.color);
    }
}
