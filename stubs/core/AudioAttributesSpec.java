// Stand-in for the media player's audio attributes: the values a platform AudioAttributes is built from.
package core;

public final class AudioAttributesSpec {
    public final int contentType;
    public final int flags;
    public final int usage;
    public final int capturePolicy;
    public final int spatialBehavior;

    public AudioAttributesSpec(int contentType, int flags, int usage, int capturePolicy, int spatialBehavior) {
        this.contentType = contentType;
        this.flags = flags;
        this.usage = usage;
        this.capturePolicy = capturePolicy;
        this.spatialBehavior = spatialBehavior;
    }
}
