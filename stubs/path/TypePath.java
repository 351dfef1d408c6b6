// Stand-in for the image loader's load path; the registry only holds it.
package path;

import java.util.List;

public final class TypePath {
    public TypePath(Class dataClass, Class resourceClass, Class transcodeClass, List decodePaths, Object listPool) {
    }
}
