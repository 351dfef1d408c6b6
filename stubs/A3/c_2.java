// Stand-in for the media player's metadata: its entries.
package A3;

import java.util.List;

public final class c_2 {
    public final List a;

    public c_2(List a) {
        this.a = a;
    }
}
