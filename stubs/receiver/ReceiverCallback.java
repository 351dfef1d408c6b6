// Stand-in for the support library's result receiver binder interface.
package receiver;

import android.os.IInterface;

public interface ReceiverCallback extends IInterface {
    String DESCRIPTOR = "android.support.v4.os.IResultReceiver";
}
