/*
 * Groups a matrix stack, a bounds stack and a baseline snapshot of the scene root for one mode of
 * a ZoomController. It parcels them in that order.
 */
package app.ui.transform;

import app.parcel.ParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

public final class ViewHistory implements Parcelable {

    public final HistoryStack matrixHistory;
    public final HistoryStack boundsHistory;
    public byte[] snapshot;

    @Override
    public void writeToParcel(Parcel p, int flags) {
        p.writeParcelable(matrixHistory, flags);
        p.writeParcelable(boundsHistory, flags);
        p.writeByteArray(snapshot);
    }

    public ViewHistory(
        HistoryStack matrixHistory,
        HistoryStack boundsHistory,
        byte[] snapshot
    ) {
        this.matrixHistory = matrixHistory;
        this.boundsHistory = boundsHistory;
        // A null snapshot becomes an empty array, so writeToParcel always writes an array.
        this.snapshot = snapshot != null ? snapshot : new byte[0];
    }

    public ViewHistory() {
        this(new HistoryStack(50), new HistoryStack(50), null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @SuppressWarnings("unused")
    public static final Creator<ViewHistory> CREATOR = new ParcelCreator(9);
}
