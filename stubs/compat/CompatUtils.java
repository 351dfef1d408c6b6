// Stand-in for AndroidX compat helpers: shortcut pinning and a job's id.
package compat;

import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.os.Build;

import ids.JobId;

public final class CompatUtils {

    public static boolean pinShortcut(Context context, ShortcutSpec spec) {
        // Returns false below API 26; AndroidX there falls back to the legacy install-shortcut
        // broadcast.
        if (Build.VERSION.SDK_INT < 26) {
            return false;
        }
        ShortcutManager manager = context.getSystemService(ShortcutManager.class);
        if (manager == null || !manager.isRequestPinShortcutSupported()) {
            return false;
        }
        ShortcutInfo info = new ShortcutInfo.Builder(context, spec.id).setShortLabel(spec.label).setIntent(spec.intent).build();
        return manager.requestPinShortcut(info, null);
    }

    public static JobId jobIdOf(String spec) {
        return new JobId(spec);
    }
}
