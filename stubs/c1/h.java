// Stand-in for the media player's subtitle extractor: every sample kept, the written ones sent to output.
package c1;

import java.util.ArrayList;

public final class h {
    public final ArrayList samples = new ArrayList();
    public final ArrayList output = new ArrayList();
    public long j;

    public h(long j) {
        this.j = j;
    }

    public void writeToOutput(g_2 sample) {
        this.output.add(sample);
    }
}
