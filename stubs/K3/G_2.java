// Stand-in for the transport runtime's HTTP response: status code, redirect location and next-request wait.
package K3;

import java.net.URL;

public final class G_2 {
    public final int a;
    public final URL b;
    public final long c;

    public G_2(int a, URL b, long c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
