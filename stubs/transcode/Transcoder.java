// Stand-in for the image loader's transcoder; kind 0 passes a resource on unchanged.
package transcode;

public final class Transcoder {
    public final int kind;

    public Transcoder(int kind) {
        this.kind = kind;
    }
}
