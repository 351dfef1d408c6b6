package editor;

/**
 * What the editor's toolbar offers for the selection; the order is the order of its mode labels.
 */
public enum EditMode {
    /**
     * Reordering these constants changes which label each mode shows, since the labels follow
     * declaration order.
     */
    NONE, TEXT, MOVE_DELETE
}
