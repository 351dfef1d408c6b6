// Stand-in for the media compat library's bundle unparceling with its own class loader.
package android.support.v4.media.session;

import android.os.BadParcelableException;
import android.os.Bundle;

public final class b_2 {
    /**
     * Returns the bundle unparceled with this library's class loader, or null when it cannot be read.
     */
    public static Bundle V(Bundle bundle) {
        bundle.setClassLoader(b_2.class.getClassLoader());
        try {
            bundle.isEmpty();
            return bundle;
        } catch (BadParcelableException e) {
            return null;
        }
    }
}
