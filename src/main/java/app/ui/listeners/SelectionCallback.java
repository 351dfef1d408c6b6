/*
 * Declares an empty interface, used as the type of the contact filter toolbar's listener.
 */
package app.ui.listeners;

public interface SelectionCallback {
}
