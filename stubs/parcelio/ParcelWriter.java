// Stand-in for Play services' safe-parcel writer: fields as (header, length, value), objects as header 20293.
package parcelio;

import android.os.Bundle;
import android.os.Parcel;

public final class ParcelWriter {
    /**
     * Writes the field header and a length placeholder; returns where the value starts.
     */
    public static int beginObject(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /**
     * Fills in the length of the value that starts at start.
     */
    public static void endObject(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /**
     * A null bundle writes nothing, so the field is absent.
     */
    public static void writeBundle(Parcel parcel, int id, Bundle bundle) {
        // Play services can write an empty field for null; this stub cannot.
        if (bundle != null) {
            int start = beginObject(parcel, id);
            parcel.writeBundle(bundle);
            endObject(parcel, start);
        }
    }
}
