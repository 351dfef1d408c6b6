/*
 * Holds one static raw HashMap, shared by every caller in the process.
 */
package dialogs;

import java.util.HashMap;

public final class DialogHelper {
    public static final HashMap cache = new HashMap();
}
