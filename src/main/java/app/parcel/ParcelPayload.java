/*
 * Parcelable payload of two strings whose CREATOR is the shared ParcelCreator with code 0; both
 * constructors defer to PayloadBase.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import base.PayloadBase;

public final class ParcelPayload extends PayloadBase {
	public static final Parcelable.Creator<ParcelPayload> CREATOR = new ParcelCreator(0);

	public ParcelPayload(Parcel in) {
		super(in);
	}

	public ParcelPayload(String first, String second) {
		super(first, second);
	}
}
