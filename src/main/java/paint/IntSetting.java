package paint;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

public final class IntSetting implements Parcelable {
    public static final Parcelable.Creator<IntSetting> CREATOR = new ParcelCreator(16);
    public final int value;

    public IntSetting(int value) {
        this.value = value;
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.value);
    }
}
