package app.tasks;

/**
 * Told when a loader has released; a media period releases its buffers and extractor then.
 */
public interface ReleaseCallback {
}
