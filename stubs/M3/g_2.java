// Stand-in for the older media player's Subtitle: event times and the cues at a time.
package M3;

import java.util.List;

public interface g_2 {
    int a(long timeUs);

    long c(int index);

    List e(long timeUs);

    int i();
}
