// Stand-in for the support library's ResultReceiver: parcels the binder of its callback.
package receiver;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

public final class ParcelableReceiver implements Parcelable {
    public static final Parcelable.Creator<ParcelableReceiver> CREATOR = new ParcelCreator(28);
    public ReceiverCallback callback;

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null callback parcels a null binder in this stub; the support library's ResultReceiver
        // first creates a local receiver and parcels its binder.
        dest.writeStrongBinder(this.callback == null ? null : this.callback.asBinder());
    }
}
