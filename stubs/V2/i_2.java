// Stand-in for the transport runtime's batched log request: the log requests sent in one POST.
package V2;

import java.util.List;

public final class i_2 {
    public final List a;

    public i_2(List a) {
        this.a = a;
    }
}
