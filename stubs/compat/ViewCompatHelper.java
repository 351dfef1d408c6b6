// Stand-in for AndroidX Core's ViewCompat: its map of views to their property animators.
package compat;

import java.util.WeakHashMap;

public final class ViewCompatHelper {
    public static final WeakHashMap animatorMap = new WeakHashMap();
}
