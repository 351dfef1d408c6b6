// Stand-in for AndroidX's FragmentActivity: an Activity.
package androidx.fragment.app;

import android.app.Activity;

public class u_2 extends Activity {
}
