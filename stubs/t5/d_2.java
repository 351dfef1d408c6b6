// Stand-in for the encoders library's JSON encoder config: object and value encoders, fallback, null skipping.
package t5;

import java.util.Map;

public final class d_2 {
    public final Map a, b;
    public final r5.ObjectEncoder c;
    public final boolean d;

    public d_2(Map a, Map b, r5.ObjectEncoder c, boolean d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
