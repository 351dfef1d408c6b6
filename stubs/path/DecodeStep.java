// Stand-in for the image loader's decode path; the registry only holds it.
package path;

import java.util.List;

import transcode.Transcoder;

public final class DecodeStep {
    public DecodeStep(Class dataClass, Class resourceClass, Class transcodeClass, List decoders, Transcoder transcoder, Object listPool) {
    }
}
