// Stand-in for the media player's sample queue: queued samples, upstream format and DRM session.
package media;

import java.util.ArrayList;

public class SampleBuffer {
    public final ArrayList<Object> samples = new ArrayList<>();
    public Object upstreamFormat;
    public Object format;
    public drm.SessionHandle session;
    public Runnable eventDispatcher;

    public void reset(boolean resetUpstreamFormat) {
        this.samples.clear();
        if (resetUpstreamFormat) {
            this.upstreamFormat = null;
        }
    }
}
