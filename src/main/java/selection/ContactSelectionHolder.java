package selection;

import android.util.SparseIntArray;

/** The choice made for each contact; the listener runs after each choice. */
public final class ContactSelectionHolder {
    /**
     * A contact with no entry reads as 0.
     */
    public final SparseIntArray choices = new SparseIntArray();
    public Runnable listener;
}
