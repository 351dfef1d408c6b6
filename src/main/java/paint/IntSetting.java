/*
 * An IntOption with its own CREATOR, written exactly as its parent writes one int.
 */
package paint;

import android.os.Parcelable;

import app.parcel.ParcelCreator;

public final class IntSetting extends IntOption {
    public static final Parcelable.Creator<IntSetting> CREATOR = new ParcelCreator(16);

    public IntSetting(int value) {
        super(value);
    }
}
