// Stand-in for AndroidX Fragment's FragmentManager: its pending actions (execPendingActions runs them) and its log level (G).
package androidx.fragment.app;

import android.util.Log;

import java.util.ArrayList;

public class K_2 {
    public final ArrayList<Runnable> pendingActions = new ArrayList<>();

    public boolean execPendingActions(boolean allowStateLoss) {
        boolean ran = false;
        while (!this.pendingActions.isEmpty()) {
            this.pendingActions.remove(0).run();
            ran = true;
        }
        return ran;
    }

    public static boolean G(int level) {
        return Log.isLoggable("FragmentManager", level);
    }
}
