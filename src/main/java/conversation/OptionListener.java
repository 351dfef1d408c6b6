/*
 * Told with the Option whose value changed.
 */
package conversation;

public interface OptionListener {
    void onOptionChanged(Option option);
}
