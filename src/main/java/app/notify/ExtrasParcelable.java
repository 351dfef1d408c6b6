/*
 * Parcelable holding one Bundle. writeToParcel opens an object, writes the bundle under field id
 * 2, and then closes the object by passing endObject the value that beginObject returned, so the
 * two calls must stay paired.
 */
package app.notify;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import creators.IndexedCreator;
import parcelio.ParcelWriter;
import parcels.BaseParcelable;

public final class ExtrasParcelable extends BaseParcelable {
    public static final Parcelable.Creator<ExtrasParcelable> CREATOR = new IndexedCreator(18);
    public final Bundle extras;

    public ExtrasParcelable(Bundle bundle) {
        this.extras = bundle;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeBundle(parcel, 2, this.extras);
        ParcelWriter.endObject(parcel, header);
    }
}
