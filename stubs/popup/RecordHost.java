// Stand-in for Material's transient bar: its main-thread handler shows and dismisses it.
package popup;

import android.os.Handler;
import android.os.Looper;

import callbacks.HandlerCallback;

public class RecordHost {
    public static final Handler HANDLER = new Handler(Looper.getMainLooper(), new HandlerCallback(null, 0));

    public boolean shown;
    public int dismissEvent = -1;

    public void show() {
        this.shown = true;
    }

    public void dismiss(int event) {
        this.shown = false;
        this.dismissEvent = event;
    }
}
