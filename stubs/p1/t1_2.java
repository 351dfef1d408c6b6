// Stand-in for the media session's custom command: its action and extras.
package p1;

import android.os.Bundle;

public final class t1_2 {
    public final String a;
    public final Bundle b;

    public t1_2(String a, Bundle b) {
        this.a = a;
        this.b = b;
    }
}
