/*
 * Hands every caller the same process-wide ImexState; getState ignores its context argument.
 */
package imex;

import android.content.Context;

/** The process-wide import state. */
public final class ImexHelper {
    private static final ImexState STATE = new ImexState();

    public static ImexState getState(Context context) {
        return STATE;
    }
}
