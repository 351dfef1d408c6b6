// Stand-in for AndroidX Lifecycle's ViewModelProvider.Factory.
package androidx.lifecycle;

import app.media.bridge.MutableExtras;

public interface S_2 {
    O_2 b(Class modelClass);

    O_2 o(Class modelClass, MutableExtras extras);
}
