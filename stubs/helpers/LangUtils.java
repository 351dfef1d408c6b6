// Stand-in for small language helpers.
package helpers;

import java.util.Iterator;

public final class LangUtils {
    public static RuntimeException unexpectedElement(Iterator iterator) {
        return new IllegalStateException("Unexpected element: " + iterator.next());
    }
}
