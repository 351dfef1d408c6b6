// Stand-in for AndroidX Media's browser service: started through its platform service, its connections by client binder and the client it serves.
package browse;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.notify.CompositeHolder;
import collections.CompactMap;

public class BrowseService extends Service {
    public final CompositeHolder impl = new CompositeHolder(this);
    public final CompactMap connections = new CompactMap(0);
    public ConnectionRecord currentConnection;

    @Override
    public void onCreate() {
        super.onCreate();
        this.impl.startService();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return ((PlatformBrowseService) this.impl.context).onBind(intent);
    }
}
