// Stand-in for the media player's source period: its sample buffers and extractor holder.
package media;

import app.tasks.ReleaseCallback;

import common.ResourceHolder;

public class SourcePeriod implements ReleaseCallback {
    public final SampleBuffer[] sampleBuffers;
    public final ResourceHolder extractorHolder;

    public SourcePeriod(SampleBuffer[] sampleBuffers, ResourceHolder extractorHolder) {
        this.sampleBuffers = sampleBuffers;
        this.extractorHolder = extractorHolder;
    }
}
