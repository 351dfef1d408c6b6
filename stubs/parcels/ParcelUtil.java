// Stand-in for the media session library's parcel helpers: converts parcelables through a Parcel.
package parcels;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class ParcelUtil {
    /**
     * Writes each item and reads it back with the creator, so the list holds the creator's type.
     */
    public static ArrayList toParcelableList(List items, Parcelable.Creator creator) {
        ArrayList result = new ArrayList(items.size());
        for (Object item : items) {
            Parcel parcel = Parcel.obtain();
            ((Parcelable) item).writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            result.add(creator.createFromParcel(parcel));
            parcel.recycle();
        }
        return result;
    }
}
