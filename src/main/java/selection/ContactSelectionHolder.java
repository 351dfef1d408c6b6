package selection;

import android.util.SparseIntArray;

public final class ContactSelectionHolder {
    public final SparseIntArray choices = new SparseIntArray();
}
