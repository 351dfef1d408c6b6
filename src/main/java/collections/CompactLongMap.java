/*
 * A LongSparseArray subclass that adds nothing: a map from long keys to objects.
 */
package collections;

import android.util.LongSparseArray;

public class CompactLongMap extends LongSparseArray {
}
