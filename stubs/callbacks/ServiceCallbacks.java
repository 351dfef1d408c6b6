// Stand-in for AndroidX Media's browser-service callbacks: the client's messenger.
package callbacks;

import android.os.Messenger;

public class ServiceCallbacks {
    public final Messenger messenger;

    public ServiceCallbacks(Messenger messenger) {
        this.messenger = messenger;
    }
}
