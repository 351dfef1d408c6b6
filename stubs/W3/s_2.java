// Stand-in for the media player's current tracks: the track groups.
package W3;

import java.util.List;

public final class s_2 {
    public final List a;

    public s_2(List a) {
        this.a = a;
    }
}
