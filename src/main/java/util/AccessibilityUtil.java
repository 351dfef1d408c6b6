/*
 * Reports true only when an accessibility manager is available and both accessibility and touch
 * exploration are switched on.
 */
package util;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

public final class AccessibilityUtil {
    public static boolean isEnabled(Context context) {
        AccessibilityManager manager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        return manager != null && manager.isEnabled() && manager.isTouchExplorationEnabled();
    }
}
