/*
 * Saved view state that adds one int after the base class's data; its parcel creator is built with
 * kind 10.
 */
package view;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import app.parcel.ParcelCreator;

public final class ViewSavedState extends View.BaseSavedState {
    public static final Parcelable.Creator<ViewSavedState> CREATOR = new ParcelCreator(10);
    public int state;

    public ViewSavedState(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass data is written first, so the int sits after it in the parcel.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.state);
    }
}
