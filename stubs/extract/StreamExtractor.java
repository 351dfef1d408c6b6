// Stand-in for the media player's extractor: counts its releases.
package extract;

public class StreamExtractor {
    public int releaseCount;

    public void release() {
        this.releaseCount++;
    }
}
