// Stand-in for AndroidX's LoaderManager: E restarts a loader through its callbacks.
package W1;

public final class c_2 {
    public interface Callbacks {
        Object onCreateLoader(int id);

        void onLoadFinished(int id, Object data);
    }

    public static c_2 u(Object owner) {
        return new c_2();
    }

    public void E(int id, Callbacks callbacks) {
        // Passes the new loader itself as the data, unlike AndroidX, which delivers the load
        // result later.
        callbacks.onLoadFinished(id, callbacks.onCreateLoader(id));
    }
}
