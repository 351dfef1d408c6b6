// Stand-in for the messaging library's wake lock holder: a wakeful intent is completed once.
package F5;

import android.content.Intent;

public final class I_2 {
    public static final String WAKEFUL = "wakeful_intent";

    public static void b(Intent intent) {
        if (intent.getBooleanExtra(WAKEFUL, false)) {
            intent.removeExtra(WAKEFUL);
        }
    }
}
