// Stand-in for AndroidX Core's MenuHostHelper: the menu providers of a host.
package androidx.core.view;

import java.util.concurrent.CopyOnWriteArrayList;

public final class MenuHostHelper {
    public final CopyOnWriteArrayList c = new CopyOnWriteArrayList();
}
