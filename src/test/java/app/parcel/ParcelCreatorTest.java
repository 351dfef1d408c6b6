/*
 * Robolectric tests of ParcelCreator, which picks a Parcelable type by its int and reads that type
 * from a parcel. The parcel helper writes mixed values with the Parcel method matching each
 * runtime type, and read checks that a case consumes the whole parcel, that newArray matches the
 * created class, and that writing the result back yields the same bytes. Further checks cover
 * media description extras, intent sender requests, receiver binders and rejected input.
 */
package app.parcel;

import static org.junit.Assert.*;

import android.content.Intent;
import android.content.IntentSender;
import android.graphics.RectF;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.*;
import android.support.v4.media.*;
import android.view.View;

import androidx.activity.result.IntentSenderRequest;

import app.ui.transform.*;

import com.google.android.material.datepicker.*;

import java.util.*;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import receiver.*;

@RunWith(RobolectricTestRunner.class)
public class ParcelCreatorTest {

    /**
     * The first matching branch wins, so null goes to writeString as a null string, a list whose
     * first element is a String becomes a string list and must not be empty, Consumers write raw
     * data, and anything else goes through writeParcelable with its class name.
     */
    static Parcel parcel(Object... fields) {
        Parcel p = Parcel.obtain();
        for (Object f : fields) {
            if (f instanceof Integer) p.writeInt((Integer) f);
            else if (f instanceof Long) p.writeLong((Long) f);
            else if (f instanceof Float) p.writeFloat((Float) f);
            else if (f instanceof Byte) p.writeByte((Byte) f);
            else if (f instanceof String || f == null) p.writeString((String) f);
            else if (f instanceof byte[]) p.writeByteArray((byte[]) f);
            else if (f instanceof float[]) p.writeFloatArray((float[]) f);
            else if (f instanceof int[]) p.writeIntArray((int[]) f);
            else if (f instanceof Bundle) p.writeBundle((Bundle) f);
            else if (f instanceof IBinder) p.writeStrongBinder((IBinder) f);
            else if (f instanceof Parcelable[]) p.writeTypedArray((Parcelable[]) f, 0);
            else if (f instanceof List && ((List) f).get(0) instanceof String) p.writeStringList((List) f);
            else if (f instanceof List) p.writeTypedList((List) f);
            else if (f instanceof Consumer) ((Consumer) f).accept(p);
            else p.writeParcelable((Parcelable) f, 0);
        }
        // Rewinds so the reader starts at the first field.
        p.setDataPosition(0);
        return p;
    }

    /**
     * Writes only the value's own fields, without the class name writeParcelable would put first,
     * which is what a creator expects to read.
     */
    static Consumer<Parcel> direct(Parcelable value) {
        return p -> value.writeToParcel(p, 0);
    }

    // The case reads all the fields, newArray has its class, and the object writes them back unchanged (binders and the rebuilt media description aside).
    static Object read(int type, Object... fields) {
        Parcel in = parcel(fields);
        ParcelCreator creator = new ParcelCreator(type);
        Object back = creator.createFromParcel(in);
        // Reading must stop exactly at the end, with no fields left over.
        assertEquals(in.dataSize(), in.dataPosition());
        // newArray must build arrays whose element type is the created class.
        assertSame(back.getClass(), creator.newArray(1).getClass().getComponentType());
        Parcel out = parcel(direct((Parcelable) back));
        if (type != 18 && type != 22 && type != 28) {
            assertArrayEquals(in.marshall(), out.marshall());
        }
        return back;
    }

    @Test
    public void eachTypeWritesWhatItsCaseReadsAndBadInputIsRejected() {
        Uri uri = Uri.parse("a:b");
        Bundle extras = new Bundle();
        // Extras holding the media URI under the support key plus the null-bundle flag; type 18
        // lifts the URI out and drops these extras.
        extras.putParcelable("android.support.v4.media.description.MEDIA_URI", uri);
        extras.putInt("android.support.v4.media.description.NULL_BUNDLE_FLAG", 1);
        read(0, "a", null);
        read(1, new byte[]{1, 2});
        read(2, extras);
        read(3, "pkg");
        read(4, 1, 2, 3);
        // typeId reads 3 although the first int written is 2.
        assertEquals(3, ((TouchHandle) read(5, 2, 7L, 8L)).typeId);
        ZoomController zoom = new ZoomController();
        ViewHistory history = zoom.defaultHistory;
        // Pushing the root layer and setting a snapshot gives types 6, 8 and 9 non-empty state to
        // round-trip.
        history.matrixHistory.pushIfChanged(zoom.layers.root);
        history.snapshot = new byte[]{1};
        read(6, direct(zoom.layers.root));
        read(7, direct(zoom));
        assertEquals(50, ((HistoryStack) read(8, direct(history.matrixHistory))).maxSize);
        read(9, direct(history));
        read(10, direct(new View.BaseSavedState(extras)), 4);
        assertEquals(3, ((paint.FloatSeries) read(11, new float[]{1, 2, 3}, -1)).count);
        read(12, 5, 2f, 1, read(11, -1, new float[]{1}), new RectF(1, 2, 3, 4));
        read(13, 6, (byte) 1);
        read(14, 7);
        read(15, "n", 8);
        read(16, 9);
        MediaDescriptionCompat compat = (MediaDescriptionCompat) read(18, direct(new MediaDescription.Builder().setExtras(extras).build()));
        assertNull(compat.extras);
        assertEquals(uri, compat.mediaUri);
        Object item = read(17, 2, direct(new MediaDescription.Builder().setMediaId("i").setMediaUri(uri).build()));
        assertEquals(uri, ((MediaBrowserCompat$MediaItem) item).description.mediaUri);
        read(19, extras);
        read(20, 1, 0.5f);
        read(21, -1, 1, direct(new Intent("act")));
        read(21, 0, 0);
        // The type 23 record is reused inside types 24 and 26, and a type 25 object inside 26.
        Object record = read(23, new int[]{1, 2}, List.of("w"), "n", 3);
        read(24, List.of("f"), List.of(record));
        read(26, List.of("a"), -1, new Parcelable[]{(Parcelable) record}, 2, "w", List.of("x"), -1, List.of(read(25, "z", 1)));
        read(27, "Cls", "who", 1, null, extras);
        read(29, new Month(2024, 1), new Month(2025, 2), new Month(2024, 6), new DateValidatorPointForward(99), 2);

        extras.putInt("x", 2);
        // With a further key x, the URI still moves to mediaUri but the extras survive holding
        // only x, and two more round trips keep it so.
        compat = (MediaDescriptionCompat) new ParcelCreator(18).createFromParcel(parcel(direct(new MediaDescription.Builder().setExtras(extras).build())));
        assertEquals(uri, compat.mediaUri);
        assertEquals(Set.of("x"), compat.extras.keySet());
        for (int trip = 0; trip < 2; trip++) {
            compat = (MediaDescriptionCompat) new ParcelCreator(18).createFromParcel(parcel(direct(compat)));
            assertEquals(uri, compat.mediaUri);
            assertEquals(Set.of("x"), compat.extras.keySet());
        }

        // The first two fields spell out by hand a parcelable IntentSender, class name then
        // binder; a null class name makes the read throw.
        IntentSenderRequest request = (IntentSenderRequest) read(22, IntentSender.class.getName(), new Binder(), new Intent("f"), 1, 2);
        assertEquals("f 2", request.fillInIntent.getAction() + " " + request.flagsValues);
        assertThrows(NullPointerException.class, () -> new ParcelCreator(22).createFromParcel(parcel((Object) null)));

        ReceiverCallbackStub local = new ReceiverCallbackStub();
        // A local stub comes back as the same callback object, a foreign binder is wrapped in a
        // proxy holding it, and a null binder gives no callback.
        assertSame(local, ((ParcelableReceiver) read(28, local)).callback);
        Binder remote = new Binder();
        assertSame(remote, ((ReceiverCallbackProxy) ((ParcelableReceiver) read(28, remote)).callback).remote);
        assertNull(((ParcelableReceiver) read(28, (Consumer<Parcel>) p -> p.writeStrongBinder(null))).callback);

        // A type 5 parcel holding only the int 8 must fail instead of building an object.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> new ParcelCreator(5).createFromParcel(parcel(8)));
    }
}
