// Stand-in for AndroidX Fragment's animation end step: the container (b) ends the view's (c) transition, the effect (d) completes.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

public class e {
    public final ViewGroup b;
    public final View c;
    public final f_2 d;

    public e(ViewGroup b, View c, f_2 d) {
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
