// Stand-in for the futures library's settable future: completed once; listeners run on completion.
package j5;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.function.BiConsumer;

public class u_2 extends CompletableFuture implements x_2 {
    @Override
    public void c(final Runnable listener, Executor executor) {
        whenCompleteAsync(new BiConsumer() {
            @Override
            public void accept(Object value, Object failure) {
                listener.run();
            }
        }, executor);
    }
}
