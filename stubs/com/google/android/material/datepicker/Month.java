// Stand-in for Material's calendar month: a year and a month.
package com.google.android.material.datepicker;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Two ints only; Material's Month wraps a Calendar and derives day counts from it.
 */
public final class Month implements Parcelable {
    public static final Parcelable.Creator<Month> CREATOR = new Parcelable.Creator<Month>() {
        @Override
        public Month createFromParcel(Parcel in) {
            return new Month(in.readInt(), in.readInt());
        }

        @Override
        public Month[] newArray(int size) {
            return new Month[size];
        }
    };
    public final int year;
    public final int month;

    public Month(int year, int month) {
        this.year = year;
        this.month = month;
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.year);
        dest.writeInt(this.month);
    }
}
