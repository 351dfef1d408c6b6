// Stand-in for Glide's RequestManager: it adds itself to its lifecycle on the main thread.
package com.bumptech.glide;

import android.os.Handler;
import android.os.Looper;

import app.tasks.TaskRunner;

public class n_2 {
    public final RequestLifecycle lifecycle;

    public n_2(RequestLifecycle lifecycle) {
        this.lifecycle = lifecycle;
        new Handler(Looper.getMainLooper()).post(new TaskRunner(this, 15));
    }
}
