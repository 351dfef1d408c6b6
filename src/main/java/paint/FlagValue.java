/*
 * Parcels an id and a flag as an int followed by one byte.
 */
package paint;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

public final class FlagValue implements Parcelable {
    public static final Parcelable.Creator<FlagValue> CREATOR = new ParcelCreator(13);
    public final int id;
    public final boolean enabled;

    public FlagValue(int id, boolean enabled) {
        this.id = id;
        this.enabled = enabled;
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        // true is written as 1 and false as 0, read back after the id.
        dest.writeByte((byte) (this.enabled ? 1 : 0));
    }
}
