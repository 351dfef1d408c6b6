// Stand-in for the transport runtime's client metrics builder.
package F5;

import java.util.List;

public final class y_2 {
    public String a;
    public Object b, v;
    public List c;

    public Z2.a_2 g() {
        return new Z2.a_2(this.a, this.b, this.c, this.v);
    }
}
