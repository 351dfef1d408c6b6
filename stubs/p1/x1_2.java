// Stand-in for the media session's SessionResult: a result code, b as a Bundle.
package p1;

import android.os.Bundle;

public final class x1_2 {
    public final int a;

    public x1_2(int resultCode) {
        this.a = resultCode;
    }

    public Bundle b() {
        Bundle bundle = new Bundle();
        // Only the result code is written; media3's SessionResult also writes extras and
        // completion time.
        bundle.putInt("resultCode", this.a);
        return bundle;
    }
}
