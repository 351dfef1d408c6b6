/*
 * Draws a string in its colour at text size 400, centred on x 0 with its baseline at y 140, and
 * tests hits by position alone. It parcels the text, then the colour, and its CREATOR reads them
 * back in that order.
 */
package shapes;

import android.graphics.Paint;
import android.os.Parcel;

import app.geometry.TextItem;
import app.scene.DrawContext;
import app.scene.Geometry;
import app.scene.Layer;

/**
 * A line of text in one colour, centred in the unit square.
 */
public final class TextShape implements Layer, TextItem {
    public static final Creator<TextShape> CREATOR = new Creator<TextShape>() {
        public TextShape createFromParcel(Parcel in) {
            return new TextShape(in.readString(), in.readInt());
        }

        public TextShape[] newArray(int size) {
            return new TextShape[size];
        }
    };
    /**
     * The text can be changed after creation; the colour cannot.
     */
    public String text;
    public final int color;

    public TextShape(String text, int color) {
        this.text = text;
        this.color = color;
    }

    @Override
    public int getColor() {
        return this.color;
    }

    @Override
    public void draw(DrawContext context) {
        Paint paint = context.paint(this.color);
        paint.setTextSize(400.0F);
        paint.setTextAlign(Paint.Align.CENTER);
        context.canvas.drawText(this.text, 0.0F, 140.0F, paint);
    }

    @Override
    public boolean hitTest(float x, float y) {
        // The text's content and width play no part; only Geometry.isInside decides.
        return Geometry.isInside(x, y);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.text);
        dest.writeInt(this.color);
    }
}
