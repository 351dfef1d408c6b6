// Stand-in for markdown's maps: 5 span factories, 6 visitors, 7 render props.
package mapping;

import java.util.HashMap;

public class KindedMapBuilder {
    public final HashMap map = new HashMap();

    public KindedMapBuilder(int kind) {
    }
}
