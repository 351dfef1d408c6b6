// Stand-in for the media player's stream key: period, group and stream index.
package model;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

/**
 * There is no equals here; the real StreamKey compares all three indexes.
 */
public final class IntTriple implements Parcelable {
    public static final Parcelable.Creator<IntTriple> CREATOR = new ParcelCreator(4);
    public int first;
    public int second;
    public int third;

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.first);
        dest.writeInt(this.second);
        dest.writeInt(this.third);
    }
}
