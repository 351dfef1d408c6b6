// Stand-in for the media player's DRM session: reference counted, each release told to its dispatcher.
package drm;

public class SessionHandle {
    public int referenceCount = 1;

    public void release(Runnable eventDispatcher) {
        this.referenceCount--;
        if (eventDispatcher != null) {
            eventDispatcher.run();
        }
    }
}
