// Stand-in for the transport runtime's HTTP backend: read timeout and the JSON encoder of its request body.
package U2;

import java.io.IOException;
import java.util.HashMap;

import r5.ObjectEncoder;

public final class b_2 implements ObjectEncoder {
    public final r0.Y_2 a;
    public final int g;

    public b_2(int g) {
        this.g = g;
        HashMap encoders = new HashMap();
        encoders.put(V2.i_2.class, this);
        this.a = new r0.Y_2(new t5.d_2(encoders, new HashMap(), null, true));
    }

    // The batched request is written as {"logRequest": [...]}.
    @Override
    public void a(Object value, t5.e context) throws IOException {
        context.a("logRequest", ((V2.i_2) value).a);
    }
}
