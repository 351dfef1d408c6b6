// Stand-in for AndroidX Fragment's saved fragment: class, id, view id, tag and arguments.
package androidx.fragment.app;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

public final class FragmentState implements Parcelable {
    public static final Parcelable.Creator<FragmentState> CREATOR = new ParcelCreator(27);
    public final String className;
    public final String who;
    public final int fragmentId;
    public final String tag;
    public final Bundle arguments;

    public FragmentState(Parcel in) {
        this.className = in.readString();
        this.who = in.readString();
        this.fragmentId = in.readInt();
        this.tag = in.readString();
        this.arguments = in.readBundle(FragmentState.class.getClassLoader());
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only five fields; AndroidX's FragmentState also parcels layout, container,
        // retain, removal and lifecycle fields, so layouts differ.
        dest.writeString(this.className);
        dest.writeString(this.who);
        dest.writeInt(this.fragmentId);
        dest.writeString(this.tag);
        dest.writeBundle(this.arguments);
    }
}
