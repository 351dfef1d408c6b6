/*
 * Carries the name of an added package across a Parcel as a single string; reading back goes
 * through the shared ParcelCreator made with 3.
 */
package packages;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

public final class PackageEvent implements Parcelable {
    public static final Parcelable.Creator<PackageEvent> CREATOR = new ParcelCreator(3);
    public final String addedPackage;

    public PackageEvent(String addedPackage) {
        this.addedPackage = addedPackage;
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.addedPackage);
    }
}
