// Stand-in for AndroidX Fragment's special-effects operation: the effects still running on it.
package androidx.fragment.app;

import java.util.HashSet;

public class W_2 {
    public final HashSet a = new HashSet();
    public boolean b;
}
