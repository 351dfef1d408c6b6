// Stand-in for AndroidX Lifecycle's CreationExtras: values by key.
package extras;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class KeyedExtras {
    public final Map payload = new LinkedHashMap();

    public KeyedExtras(int kind) {
    }
}
