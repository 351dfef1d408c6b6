// Stand-in for AndroidX Fragment's saved back stack: fragment ids and their transactions.
package androidx.fragment.app;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

import java.util.ArrayList;

public final class BackStackState implements Parcelable {
    public static final Parcelable.Creator<BackStackState> CREATOR = new ParcelCreator(24);
    public final ArrayList<String> fragments;
    public final ArrayList<BackStackRecordState> transactions;

    public BackStackState(Parcel in) {
        this.fragments = in.createStringArrayList();
        this.transactions = in.createTypedArrayList(BackStackRecordState.CREATOR);
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(this.fragments);
        dest.writeTypedList(this.transactions);
    }
}
