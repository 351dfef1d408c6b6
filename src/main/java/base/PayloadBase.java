/*
 * A Parcelable base holding two strings, written first then second; the Parcel constructor must
 * read them in that same order.
 */
package base;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class PayloadBase implements Parcelable {
    public final String first;
    public final String second;

    public PayloadBase(Parcel in) {
        // Java evaluates arguments left to right, so the first readString fills first.
        this(in.readString(), in.readString());
    }

    public PayloadBase(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.first);
        dest.writeString(this.second);
    }
}
