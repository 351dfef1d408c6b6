// Stand-in for the image loader's transcoder; the registry only holds it.
package transcode;

public final class Transcoder {
    public Transcoder(int kind) {
    }
}
