/*
 * Round-trips a one-entry Bundle through ExtrasParcelable, expecting the header int asserted below
 * to come first, and that reading back restores only k=v.
 */
package app.notify;

import static org.junit.Assert.*;

import android.os.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExtrasParcelableTest {

    @Test
    public void bundleIsField2OfAnObjectAndReadsBack() {
        Bundle extras = new Bundle();
        extras.putString("k", "v");
        Parcel parcel = Parcel.obtain();
        new ExtrasParcelable(extras).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        assertEquals(0xFFFF0000 | 20293, parcel.readInt());
        parcel.setDataPosition(0);
        ExtrasParcelable back = ExtrasParcelable.CREATOR.createFromParcel(parcel);
        // The creator must stop exactly at the end of what was written.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        assertEquals("v", back.extras.getString("k"));
        assertEquals(1, back.extras.size());
    }
}
