/*
 * Parcels two float arrays, values then values2, each written with its length. The ParcelCreator
 * made with 11 must read them back in that order.
 */
package paint;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

public final class FloatSeries implements Parcelable {
    public static final Parcelable.Creator<FloatSeries> CREATOR = new ParcelCreator(11);
    public final float[] values;
    public final float[] values2;
    public final int count;

    public FloatSeries(float[] values, float[] values2, int count) {
        this.values = values;
        this.values2 = values2;
        this.count = count;
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloatArray(this.values);
        dest.writeFloatArray(this.values2);
    }
}
