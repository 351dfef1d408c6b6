// Stand-in for the media player's device utilities: the SDK level it runs on.
package mediautil;

import android.os.Build;

public final class DeviceInfo {
    public static final int SDK_INT = Build.VERSION.SDK_INT;
}
