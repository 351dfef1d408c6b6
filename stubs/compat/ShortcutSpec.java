// Stand-in for AndroidX Core's shortcut info: id, label and the intent the shortcut opens.
package compat;

import android.content.Intent;

public final class ShortcutSpec {
    public final String id;
    public final String label;
    public final Intent intent;

    public ShortcutSpec(String id, String label, Intent intent) {
        this.id = id;
        this.label = label;
        this.intent = intent;
    }
}
