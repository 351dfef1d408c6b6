// Stand-in for AndroidX Fragment's animation end step: the container ends the view's transition, the effect completes.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

public class e {
    public final ViewGroup container;
    public final View view;
    public final f_2 effect;

    public e(ViewGroup container, View view, f_2 effect) {
        this.container = container;
        this.view = view;
        this.effect = effect;
    }
}
