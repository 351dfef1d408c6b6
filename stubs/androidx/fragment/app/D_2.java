// Stand-in for AndroidX Fragment's menu provider that hands a host's menu work to its fragments.
package androidx.fragment.app;

import android.view.Menu;
import android.view.MenuItem;

public final class D_2 {
    public final Host a;

    public D_2(Host a) {
        this.a = a;
    }

    public interface Host {
        void onCreateMenu(Menu menu);

        boolean o(MenuItem item);
    }
}
