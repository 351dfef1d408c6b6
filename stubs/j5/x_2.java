// Stand-in for the futures library's listenable future.
package j5;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface x_2 extends Future {
    void c(Runnable listener, Executor executor);
}
