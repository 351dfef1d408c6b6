// Stand-in for Glide's RequestManager: it adds itself to its lifecycle (c) on the main thread.
package com.bumptech.glide;

import android.os.Handler;
import android.os.Looper;

import app.tasks.TaskRunner;

public class n_2 {
    public final RequestLifecycle c;

    public n_2(RequestLifecycle lifecycle) {
        this.c = lifecycle;
        new Handler(Looper.getMainLooper()).post(new TaskRunner(this, 15));
    }
}
