// Stand-in for the media session's result forwarder: sends a finished command's result to a ResultReceiver.
package e8;

import android.os.ResultReceiver;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;

import p1.x1_2;

public final class d_2 implements Runnable {
    public final int a;
    public final Future b;
    public final ResultReceiver c;

    public d_2(int a, Future b, ResultReceiver c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public void run() {
        x1_2 result;
        try {
            result = (x1_2) this.b.get();
        } catch (CancellationException e) {
            result = new x1_2(1);
        } catch (Exception e) {
            result = new x1_2(-1);
        }
        this.c.send(result.a, result.b());
    }
}
