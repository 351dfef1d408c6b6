package app.parcel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.transform.HistoryStack;
import app.ui.transform.SceneGraph;
import app.ui.transform.SceneNode;
import app.ui.transform.ViewHistory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelCreatorTest {

    static Object roundTrip(Parcelable value, int type) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Object back = new ParcelCreator(type).createFromParcel(parcel);
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        parcel.recycle();
        return back;
    }

    @Test
    public void historyStackAndViewHistoryComeBackEqual() {
        SceneNode root = SceneGraph.buildTree(false);
        ViewHistory history = new ViewHistory();
        history.matrixHistory.pushIfChanged(root);
        root.getChild(0).localMatrix.setScale(2f, 3f);
        history.matrixHistory.pushIfChanged(root);
        history.snapshot = HistoryStack.toBytes(root);

        HistoryStack stack = (HistoryStack) roundTrip(history.matrixHistory, 8);
        assertEquals(50, stack.maxSize);
        assertArrayEquals(HistoryStack.toBytes(history.matrixHistory), HistoryStack.toBytes(stack));
        ViewHistory back = (ViewHistory) roundTrip(history, 9);
        assertArrayEquals(HistoryStack.toBytes(history), HistoryStack.toBytes(back));
        assertEquals(2, ((HistoryStack[]) new ParcelCreator(8).newArray(2)).length);
    }
}
