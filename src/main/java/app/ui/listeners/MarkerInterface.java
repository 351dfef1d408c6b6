/*
 * Declares no methods; implementing it adds only the type itself.
 */
package app.ui.listeners;

public interface MarkerInterface {
}
