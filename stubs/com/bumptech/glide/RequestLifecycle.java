// Stand-in for Glide's lifecycle: the request managers it holds.
package com.bumptech.glide;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class RequestLifecycle {
    public final Set<n_2> managers = Collections.newSetFromMap(new WeakHashMap<n_2, Boolean>());

    public void addListener(n_2 manager) {
        this.managers.add(manager);
    }
}
