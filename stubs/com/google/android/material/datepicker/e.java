// Stand-in for Material's date validator: dates from its point on are valid.
package com.google.android.material.datepicker;

import android.os.Parcel;
import android.os.Parcelable;

public final class e implements Parcelable {
    public static final Parcelable.Creator<e> CREATOR = new Parcelable.Creator<e>() {
        @Override
        public e createFromParcel(Parcel in) {
            return new e(in.readLong());
        }

        @Override
        public e[] newArray(int size) {
            return new e[size];
        }
    };
    public final long point;

    public e(long point) {
        this.point = point;
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.point);
    }
}
