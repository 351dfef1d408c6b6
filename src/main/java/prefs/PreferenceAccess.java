/*
 * A static helper, never instantiated, that returns the app's default SharedPreferences for a
 * context.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class PreferenceAccess {
    private PreferenceAccess() {
    }

    public static SharedPreferences getPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
