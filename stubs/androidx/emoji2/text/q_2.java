// Stand-in for AndroidX Emoji2's font request loader: loads the provider's font on its executor.
package androidx.emoji2.text;

import android.graphics.Typeface;

import java.util.concurrent.Executor;

public final class q_2 implements j_2 {
    public final Object lock = new Object();
    public Executor executor;
    final String family;

    public q_2(String family) {
        this.family = family;
    }

    @Override
    public void load(final l_2 callback) {
        Executor executor;
        synchronized (this.lock) {
            executor = this.executor;
        }
        // Emoji2 makes its own background executor when none is set; this stub does not.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    callback.onLoaded(Typeface.create(q_2.this.family, Typeface.NORMAL));
                } catch (Throwable error) {
                    callback.onFailed(error);
                }
            }
        });
    }
}
