// Stand-in for AndroidX Activity's ComponentActivity: p runs the platform back press.
package androidx.activity;

import android.app.Activity;

public class l_2 extends Activity {
    public static void p(l_2 activity) {
        activity.onBackPressed();
    }
}
