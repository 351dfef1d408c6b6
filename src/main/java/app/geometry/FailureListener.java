package app.geometry;

/**
 * What a selected node holds, as MediaBridge reads it: every Layer is one.
 */
public interface FailureListener {
}
