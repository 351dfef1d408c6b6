// Stand-in for the transport runtime's client metrics: time window, dropped counts per log source, namespace.
package Z2;

import java.util.List;

public final class a_2 {
    public static final int e = 1;
    public final String a;
    public final Object b, v;
    public final List c;

    public a_2(String a, Object b, List c, Object v) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.v = v;
    }
}
