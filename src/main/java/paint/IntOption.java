/*
 * Parcels one int; IntSetting extends this class and reuses this write, so both share the same
 * format.
 */
package paint;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

public class IntOption implements Parcelable {
    public static final Parcelable.Creator<IntOption> CREATOR = new ParcelCreator(14);
    public final int value;

    public IntOption(int value) {
        this.value = value;
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.value);
    }
}
