// Stand-in for Play services' safe-parcel creator: reads the fields of an object written by ParcelWriter.
package creators;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.notify.ExtrasParcelable;

public final class IndexedCreator implements Parcelable.Creator {
    public final int kind;

    public IndexedCreator(int kind) {
        this.kind = kind;
    }

    private static int readSize(Parcel in, int header) {
        return (header & 0xFFFF0000) == 0xFFFF0000 ? in.readInt() : (header >> 16) & 0xFFFF;
    }

    /**
     * Reads the object header's length, then its fields: field 2 is the bundle, others are skipped.
     */
    @Override
    public Object createFromParcel(Parcel in) {
        int header = in.readInt();
        int size = readSize(in, header);
        int end = in.dataPosition() + size;
        Bundle bundle = null;
        while (in.dataPosition() < end) {
            header = in.readInt();
            size = readSize(in, header);
            int start = in.dataPosition();
            if ((header & 0xFFFF) == 2 && size != 0) {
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
