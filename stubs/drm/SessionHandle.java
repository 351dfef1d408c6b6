// Stand-in for the media player's DRM session: each release told to its dispatcher.
package drm;

public class SessionHandle {
    public void release(Runnable eventDispatcher) {
        if (eventDispatcher != null) {
            eventDispatcher.run();
        }
    }
}
