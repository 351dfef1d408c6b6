// Stand-in for the support library's local result receiver binder.
package receiver;

import android.os.Binder;
import android.os.IBinder;

/**
 * This stub has no onTransact, so incoming calls are never dispatched, unlike the support
 * library's stub.
 */
public class ReceiverCallbackStub extends Binder implements ReceiverCallback {
    public static final int code = IBinder.FIRST_CALL_TRANSACTION;

    public ReceiverCallbackStub() {
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
