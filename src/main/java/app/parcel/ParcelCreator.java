/*
 * Rebuilds objects from a Parcel for 30 kinds of Parcelable, choosing the kind from the integer
 * fixed at construction. Each class passes its own code, as ParcelPayload does with 0, so one
 * creator class serves many types. createFromParcel reads fields in the exact order the matching
 * writer wrote them, either by handing the parcel to a constructor or by reading values inline.
 * newArray returns a typed array for the same code. Any code other than 0 to 28 falls to the
 * CalendarConstraints branch in both methods.
 */
package app.parcel;

import model.IntTriple;

import checks.NullChecks;

import app.ui.transform.TouchHandle;
import app.ui.transform.ZoomController;
import app.ui.transform.HistoryStack;
import app.ui.transform.ViewHistory;
import app.ui.transform.SceneNode;

import view.ViewSavedState;

import paint.FloatSeries;
import paint.StrokeStyle;
import paint.FlagValue;
import paint.IntOption;
import paint.NamedValue;
import paint.IntSetting;

import records.SavedRecord;

import packages.PackageEvent;

import enums.EnumOrdinals;

import receiver.ParcelableReceiver;
import receiver.ReceiverCallback;
import receiver.ReceiverCallbackProxy;

import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Paint;
import android.graphics.RectF;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.MediaBrowserCompat$MediaItem;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.RatingCompat;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.fragment.app.BackStackRecordState;
import androidx.fragment.app.BackStackState;
import androidx.fragment.app.FragmentManagerState;
import androidx.fragment.app.FragmentState;
import androidx.fragment.app.LaunchedFragmentInfo;
import androidx.versionedparcelable.ParcelImpl;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.google.android.material.datepicker.Month;

import java.util.ArrayList;
import java.util.UUID;

public final class ParcelCreator implements Parcelable.Creator {
	/**
	 * Selects the branch in both methods; it must equal the code the target class's CREATOR was
	 * built with, or the parcel's fields are read as the wrong types.
	 */
	public final int type;

	public ParcelCreator(int type) {
		this.type = type;
	}

	@Override
	public final Object createFromParcel(Parcel in) {
		// Set only by the cases that break out of the switch (6, 7, 17 and 19); every other case
		// returns directly.
		Parcelable result;

		switch (this.type) {
			case 0:
				return new ParcelPayload(in);
			case 1:
				return new ParcelImpl(in);
			case 2:
				return new SavedRecord(in);
			case 3:
				String addedPackage = in.readString();
				return new PackageEvent(addedPackage);
			case 4:
				// Fields are filled in parcel order: first, second, then third.
				IntTriple triple = new IntTriple();
				triple.first = in.readInt();
				triple.second = in.readInt();
				triple.third = in.readInt();
				return triple;
			case 5:
				int type = in.readInt();
				type = EnumOrdinals.values(8)[type];
				// The UUID follows as its most significant and then its least significant 64 bits.
				long mostSigBits = in.readLong();
				long leastSigBits = in.readLong();
				UUID uuid = new UUID(mostSigBits, leastSigBits);
				return new TouchHandle(type, uuid);
			case 6:
				result = new SceneNode(in);
				break;
			case 7:
				result = new ZoomController(in);
				break;
			case 8:
				// The first int goes to the HistoryStack constructor; the next int counts the byte
				// arrays that follow. A count of zero or less adds no entries.
				HistoryStack historyStack = new HistoryStack(in.readInt());
				int count = in.readInt();
				for (int i = 0; i < count; i++) {
					// Each array is inserted at position i, which keeps the entries in parcel
					// order.
					historyStack.entries.add(i, in.createByteArray());
				}
				return historyStack;
			case 9:
				// Two nested HistoryStack parcelables are read in order, then a trailing byte
				// array.
				HistoryStack first = (HistoryStack) in.readParcelable(
						HistoryStack.class.getClassLoader()
												  );
				HistoryStack second = (HistoryStack) in.readParcelable(
						HistoryStack.class.getClassLoader()
												  );
				return new ViewHistory(first, second, in.createByteArray());
			case 10:
				ViewSavedState savedState = new ViewSavedState(in);
				savedState.state = in.readInt();
				return savedState;
			case 11:
				float[] values = in.createFloatArray();
				float[] values2 = in.createFloatArray();
				// The third argument is the first array's length, or 0 when that array was written
				// as null. For example, a 4-element first array gives 4, whatever the second array
				// holds.
				return new FloatSeries(
						values,
						values2,
						values != null ? values.length : 0
				);
			case 12:
				// Java evaluates arguments left to right, so the parcel must hold an int, a float,
				// a Paint.Cap ordinal, a FloatSeries and a RectF in that order. An ordinal outside
				// Paint.Cap's range throws ArrayIndexOutOfBoundsException.
				return new StrokeStyle(
						in.readInt(),
						in.readFloat(),
						Paint.Cap.values()[in.readInt()],
						(FloatSeries) in.readParcelable(FloatSeries.class.getClassLoader()),
						(RectF) in.readParcelable(RectF.class.getClassLoader())
				);
			case 13:
				// Only a byte of exactly 1 counts as true; 0, 2 or any other value gives false.
				return new FlagValue(in.readInt(), in.readByte() == 1);
			case 14:
				return new IntOption(in.readInt());
			case 15:
				return new NamedValue(in.readString(), in.readInt());
			case 16:
				return new IntSetting(in.readInt());
			case 17:
				result = new MediaBrowserCompat$MediaItem(in);
				break;
			case 18:
				// The platform creator reads the description first; if it yields null, this branch
				// returns null.
				MediaDescription description = MediaDescription.CREATOR.createFromParcel(in);
				if (description == null) {
					return null;
				}
				Bundle bundle = description.getExtras();
				if (bundle != null) {
					bundle = android.support.v4.media.session.b_2.V(bundle);
				}
				Uri uri = bundle != null
						  ? (Uri) bundle.getParcelable("android.support.v4.media.description.MEDIA_URI")
						  : null;
				if (uri != null) {
					// A bundle holding only the URI and the null-bundle flag (size 2) means no
					// real extras were sent, so it is dropped. Otherwise both helper keys are
					// removed and the remaining extras are kept.
					if (bundle.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG")
								&& bundle.size() == 2) {
						bundle = null;
					} else {
						bundle.remove("android.support.v4.media.description.MEDIA_URI");
						bundle.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG");
					}
				}
				// When the extras carry no URI, the getMediaUri fallback is used only on M and
				// above. Below that, mediaUri stays null.
				Uri mediaUri = uri != null
						   ? uri
						   : (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? description.getMediaUri() : null);
				MediaDescriptionCompat descriptionCompat = new MediaDescriptionCompat(
						description.getMediaId(),
						description.getTitle(),
						description.getSubtitle(),
						description.getDescription(),
						description.getIconBitmap(),
						description.getIconUri(),
						bundle,
						mediaUri
				);
				// Keeps the platform object alongside the compat copy built from its fields.
				descriptionCompat.platformDescription = description;
				return descriptionCompat;
			case 19:
				result = new MediaMetadataCompat(in);
				break;
			case 20:
				// The style int comes before the float in the parcel, so it is read into a local
				// first even though the constructor takes the float first.
				int style = in.readInt();
				return new RatingCompat(in.readFloat(), style);
			case 21:
				return new ActivityResult(in);
			case 22:
				// Both checks run before construction: the parcel must be non-null, and so must
				// the IntentSender read from it. The Intent after it may be null, and two ints
				// follow.
				NullChecks.requireParameter(in, "inParcel");
				Parcelable senderParcelable = in.readParcelable(IntentSender.class.getClassLoader());
				NullChecks.checkNotNull(senderParcelable);
				return new IntentSenderRequest(
						(IntentSender) senderParcelable,
						(Intent) in.readParcelable(Intent.class.getClassLoader()),
						in.readInt(),
						in.readInt()
				);
			case 23:
				return new BackStackRecordState(in);
			case 24:
				return new BackStackState(in);
			case 25:
				LaunchedFragmentInfo launchedInfo = new LaunchedFragmentInfo();
				launchedInfo.who = in.readString();
				launchedInfo.requestCode = in.readInt();
				return launchedInfo;
			case 26:
				FragmentManagerState managerState = new FragmentManagerState();
				managerState.w = null;
				managerState.x = new ArrayList<>();
				managerState.y = new ArrayList<>();
				// These reads must stay in this order to match how the state was written.
				managerState.a = in.createStringArrayList();
				managerState.b = in.createStringArrayList();
				managerState.c = in.createTypedArray(BackStackRecordState.CREATOR);
				managerState.v = in.readInt();
				managerState.w = in.readString();
				managerState.x = in.createStringArrayList();
				managerState.y = in.createTypedArrayList(BackStackState.CREATOR);
				managerState.z = in.createTypedArrayList(LaunchedFragmentInfo.CREATOR);
				return managerState;
			case 27:
				return new FragmentState(in);
			case 28:
				ParcelableReceiver parcelableReceiver = new ParcelableReceiver();
				// A null binder leaves the callback null.
				IBinder binder = in.readStrongBinder();
				ReceiverCallback callback = null;
				if (binder != null) {
					// When the binder lives in this process, its local ReceiverCallback is used
					// directly. Otherwise a proxy wraps the remote binder so calls go across
					// processes.
					IInterface localInterface = binder.queryLocalInterface(ReceiverCallback.DESCRIPTOR);
					if (localInterface != null && localInterface instanceof ReceiverCallback) {
						callback = (ReceiverCallback) localInterface;
					} else {
						ReceiverCallbackProxy proxy = new ReceiverCallbackProxy();
						callback = proxy;
						proxy.remote = binder;
					}
				}
				parcelableReceiver.callback = callback;
				return parcelableReceiver;
			default:
				// The parcel holds the start, end and open months and then the validator, but the
				// constructor takes the validator before the open month. Each value is therefore
				// read into a local first. The trailing int is read last, as the fifth argument.
				Month startMonth = (Month) in.readParcelable(Month.class.getClassLoader());
				Month endMonth = (Month) in.readParcelable(Month.class.getClassLoader());
				Month openMonth = (Month) in.readParcelable(Month.class.getClassLoader());
				DateValidatorPointForward validator = (DateValidatorPointForward) in.readParcelable(
						DateValidatorPointForward.class.getClassLoader());
				return new CalendarConstraints(
						startMonth,
						endMonth,
						validator,
						openMonth,
						in.readInt()
				);
		}

		// Reached only from the four cases that break.
		return result;
	}

	@Override
	public final Object[] newArray(int size) {

		// Must stay in step with createFromParcel: each code returns an array of the class that
		// branch builds.
		switch (this.type) {
			case 0:
				return new ParcelPayload[size];
			case 1:
				return new ParcelImpl[size];
			case 2:
				return new SavedRecord[size];
			case 3:
				return new PackageEvent[size];
			case 4:
				return new IntTriple[size];
			case 5:
				return new TouchHandle[size];
			case 6:
				return new SceneNode[size];
			case 7:
				return new ZoomController[size];
			case 8:
				return new HistoryStack[size];
			case 9:
				return new ViewHistory[size];
			case 10:
				return new ViewSavedState[size];
			case 11:
				return new FloatSeries[size];
			case 12:
				return new StrokeStyle[size];
			case 13:
				return new FlagValue[size];
			case 14:
				return new IntOption[size];
			case 15:
				return new NamedValue[size];
			case 16:
				return new IntSetting[size];
			case 17:
				return new MediaBrowserCompat$MediaItem[size];
			case 18:
				return new MediaDescriptionCompat[size];
			case 19:
				return new MediaMetadataCompat[size];
			case 20:
				return new RatingCompat[size];
			case 21:
				return new ActivityResult[size];
			case 22:
				return new IntentSenderRequest[size];
			case 23:
				return new BackStackRecordState[size];
			case 24:
				return new BackStackState[size];
			case 25:
				return new LaunchedFragmentInfo[size];
			case 26:
				return new FragmentManagerState[size];
			case 27:
				return new FragmentState[size];
			case 28:
				return new ParcelableReceiver[size];
			default:
				return new CalendarConstraints[size];
		}
	}
}
