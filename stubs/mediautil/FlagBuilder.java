// Stand-in for the media player's flag set builder.
package mediautil;

import android.util.SparseBooleanArray;

public final class FlagBuilder {
    public final SparseBooleanArray flags = new SparseBooleanArray();

    public FlagBuilder(int kind) {
    }

    public FlagBuilder add(int flag) {
        this.flags.append(flag, true);
        return this;
    }
}
