// Stand-in for the media session's handler of custom commands, which the app's session callback answers.
package p1;

import android.os.Bundle;

public interface CommandHandler {
    j5.x_2 n(t0_2 controller, t1_2 command, Bundle args);
}
