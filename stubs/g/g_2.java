// Stand-in for AppCompat's AlertController.AlertParams: what the dialog builder collects.
package g;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public final class g_2 {
    public final Context a;
    public CharSequence title;
    public CharSequence f;
    public CharSequence message;
    public boolean m = true;
    public boolean cancelable = true;
    public CharSequence[] p;
    public DialogInterface.OnClickListener r;
    public View view;
    public final CharSequence[] buttonTexts = new CharSequence[3];
    public final DialogInterface.OnClickListener[] buttonListeners = new DialogInterface.OnClickListener[3];

    public g_2(Context context) {
        this.a = context;
    }
}
