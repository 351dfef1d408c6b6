/*
 * Parcels a name and an int, the string first, so a reader must take them in that order.
 */
package paint;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

public final class NamedValue implements Parcelable {
    public static final Parcelable.Creator<NamedValue> CREATOR = new ParcelCreator(15);
    public final String name;
    public final int value;

    public NamedValue(String name, int value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeInt(this.value);
    }
}
