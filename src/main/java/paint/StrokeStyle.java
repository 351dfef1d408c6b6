/*
 * Parcels a stroke's colour, width, cap, dash series and bounds in that order.
 */
package paint;

import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

public final class StrokeStyle implements Parcelable {
    public static final Parcelable.Creator<StrokeStyle> CREATOR = new ParcelCreator(12);
    public final int color;
    public final float width;
    public final Paint.Cap cap;
    public final FloatSeries dash;
    public final RectF bounds;

    public StrokeStyle(int color, float width, Paint.Cap cap, FloatSeries dash, RectF bounds) {
        this.color = color;
        this.width = width;
        this.cap = cap;
        this.dash = dash;
        this.bounds = bounds;
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.color);
        dest.writeFloat(this.width);
        // The cap goes as its ordinal, so reordering Paint.Cap's constants would change its
        // meaning; a null cap cannot be written.
        dest.writeInt(this.cap.ordinal());
        // writeParcelable records each nested object's class before its data, and writes null as
        // such.
        dest.writeParcelable(this.dash, flags);
        dest.writeParcelable(this.bounds, flags);
    }
}
