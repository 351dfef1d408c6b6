/*
 * Told through onCancel when something is cancelled.
 */
package cancel;

public interface CancelListener {
    void onCancel();
}
