// Stand-in for AndroidX Lifecycle's ViewModelProvider.Factory.
package androidx.lifecycle;

import app.media.bridge.MutableExtras;

public interface ViewModelFactory {
    ViewModel create(Class modelClass);

    ViewModel create(Class modelClass, MutableExtras extras);
}
