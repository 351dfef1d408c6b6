// Stand-in for the media player's release callback of an executor; the loader only hands it on.
package hooks;

public final class ShutdownHook {
    public ShutdownHook(int kind) {
    }
}
