// Stand-in for AndroidX Fragment's saved fragment manager state.
package androidx.fragment.app;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

import java.util.ArrayList;

public final class FragmentManagerState implements Parcelable {
    public static final Parcelable.Creator<FragmentManagerState> CREATOR = new ParcelCreator(26);
    public ArrayList<String> a;
    public ArrayList<String> b;
    public BackStackRecordState[] c;
    public int v;
    public String w;
    public ArrayList<String> x;
    public ArrayList<BackStackState> y;
    public ArrayList<LaunchedFragmentInfo> z;

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(this.a);
        dest.writeStringList(this.b);
        dest.writeTypedArray(this.c, flags);
        dest.writeInt(this.v);
        dest.writeString(this.w);
        dest.writeStringList(this.x);
        dest.writeTypedList(this.y);
        dest.writeTypedList(this.z);
    }
}
