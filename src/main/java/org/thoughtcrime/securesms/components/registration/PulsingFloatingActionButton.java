/*
 * Starts a pulse once: startPulse sets the flag and calls pulse, which scales the button to 1.2
 * over 150 ms and hands the animation's end to an AnimatorEndListener.
 */
package org.thoughtcrime.securesms.components.registration;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import app.ui.listeners.AnimatorEndListener;

// Grows and shrinks every 3 seconds while pulsing.
public class PulsingFloatingActionButton extends Button {
    public boolean pulsing;

    public PulsingFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startPulse() {
        // A second call while pulsing starts no second animation.
        if (!this.pulsing) {
            this.pulsing = true;
            pulse();
        }
    }

    public void pulse() {
        if (this.pulsing) {
            animate().scaleX(1.2f).scaleY(1.2f).setDuration(150).setListener(new AnimatorEndListener(this, 3)).start();
        }
    }
}
