// Stand-in for a media session command: a predefined type, or a custom one (type 0) by name.
package chat;

import android.os.Bundle;

public final class Command {
    public final int type;
    public final String name;
    public final Bundle extras;

    /**
     * Accepts type 0 too; media3's SessionCommand rejects the custom code here with
     * IllegalArgumentException.
     */
    public Command(int type) {
        this.type = type;
        this.name = "";
        this.extras = Bundle.EMPTY;
    }

    public Command(String name, Bundle extras) {
        this.type = 0;
        this.name = name;
        this.extras = extras;
    }
}
