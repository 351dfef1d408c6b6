// Stand-in for the older media player's ListenerSet holder: a listener, its event flags and its state.
package Z3;

import android.util.SparseBooleanArray;

public class l_2 {
    public static final class Flags extends SparseBooleanArray {
        public void a(int flag) {
            append(flag, true);
        }
    }

    public final Object a;
    public final Flags b = new Flags();
    // An event was sent since the last iteration finished.
    public boolean c;
    // Released: gets no more events.
    public boolean d;

    public l_2(Object listener) {
        this.a = listener;
    }
}
