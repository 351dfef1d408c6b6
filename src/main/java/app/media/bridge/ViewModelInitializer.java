package app.media.bridge;

/**
 * Key that MediaBridge.create matches against the requested class using equals.
 */
public final class ViewModelInitializer {
    public final Class viewModelClass;

    public ViewModelInitializer(Class viewModelClass) {
        this.viewModelClass = viewModelClass;
    }
}
