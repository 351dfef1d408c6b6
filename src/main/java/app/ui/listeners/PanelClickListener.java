/*
 * Forwards a panel click. Mode 0 calls the panel's click callback, which must be set because it is
 * called without a null check. Every other mode calls the panel's button handler.
 */
package app.ui.listeners;

import android.view.View;

import org.thoughtcrime.securesms.components.InputPanel;

public final class PanelClickListener implements View.OnClickListener {

    public final int mode;
    public final InputPanel panel;

    public PanelClickListener(InputPanel inputPanel, int index) {
        this.mode = index;
        this.panel = inputPanel;
    }

    @Override
    public final void onClick(View view) {
        InputPanel panel = this.panel;
        switch (this.mode) {
            case 0:
                panel.clickCallback.onClicked();
                return;
            default:
                panel.handleButtonClick();
                return;
        }
    }

}
