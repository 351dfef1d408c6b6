// Stand-in for the media player's sparse flag table.
package mediautil;

import android.util.SparseBooleanArray;

public final class FlagMap extends SparseBooleanArray {
    public FlagMap(int capacity) {
        super(capacity);
    }
}
