// Stand-in for Play services' safe-parcel creator: reads the fields of an object written by ParcelWriter.
package creators;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.notify.ExtrasParcelable;

public final class IndexedCreator implements Parcelable.Creator {
    public IndexedCreator(int kind) {
    }

    /**
     * Reads the object header and its length, then the fields (header, length, value): field 2 is the bundle,
     * others are skipped.
     */
    @Override
    public Object createFromParcel(Parcel in) {
        in.readInt();
        int end = in.readInt() + in.dataPosition();
        Bundle bundle = null;
        while (in.dataPosition() < end) {
            int field = in.readInt() & 0xFFFF;
            // Play services may pack a short size into the field header; this always reads a
            // separate int.
            int size = in.readInt();
            int start = in.dataPosition();
            if (field == 2) {
                bundle = in.readBundle(IndexedCreator.class.getClassLoader());
            }
            in.setDataPosition(start + size);
        }
        return new ExtrasParcelable(bundle);
    }

    @Override
    public Object[] newArray(int size) {
        return new ExtrasParcelable[size];
    }
}
