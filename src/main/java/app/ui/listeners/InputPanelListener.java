/*
 * Told through onSendClicked when a send action is clicked.
 */
package app.ui.listeners;

public interface InputPanelListener {
    void onSendClicked();
}
