/*
 * Wraps a Bundle for parcelling; reading uses this class's loader so custom classes inside the
 * Bundle can be restored.
 */
package records;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

public final class SavedRecord implements Parcelable {
    public static final Parcelable.Creator<SavedRecord> CREATOR = new ParcelCreator(2);
    public final Bundle state;

    public SavedRecord(Parcel in) {
        this.state = in.readBundle(SavedRecord.class.getClassLoader());
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(this.state);
    }
}
