/*
 * Runnable that sets a text view to a byte count formatted as a short file size, using the view's
 * own context, each time it is run.
 */
package task;

import android.text.format.Formatter;
import android.widget.TextView;

public final class ViewUpdateTask implements Runnable {
    public final long size;
    public final TextView view;

    public ViewUpdateTask(long size, int kind, TextView view) {
        this.size = size;
        this.view = view;
    }

    @Override
    public void run() {
        this.view.setText(Formatter.formatShortFileSize(this.view.getContext(), this.size));
    }
}
