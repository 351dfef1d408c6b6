// Stand-in for the support library's proxy to a result receiver in another process.
package receiver;

import android.os.IBinder;

public final class ReceiverCallbackProxy implements ReceiverCallback {
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return this.remote;
    }
}
