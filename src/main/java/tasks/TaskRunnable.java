/*
 * Runs one of two actions chosen by kind on an untyped target, casting the target to whatever that
 * action expects.
 */
package tasks;

import android.content.SharedPreferences;

import app.ui.listeners.AnimatorEndListener;
import app.ui.listeners.TaggedHolder;

import java.util.ArrayDeque;

import org.thoughtcrime.securesms.components.registration.PulsingFloatingActionButton;

/**
 * Kind 9 saves a topic queue, each entry followed by the separator; others pulse the button again.
 */
public final class TaskRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public TaskRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 9:
                TaggedHolder holder = (TaggedHolder) this.target;
                StringBuilder sb = new StringBuilder();
                // The lock covers both the join and the commit, so code synchronizing on the same
                // deque cannot change it mid-save; commit writes synchronously, so the lock is
                // held until the value is stored.
                synchronized ((ArrayDeque) holder.queue) {
                    for (Object entry : (ArrayDeque) holder.queue) {
                        // The separator follows every entry, the last one included: entries x and
                        // y with tag ";" are saved as "x;y;".
                        sb.append(entry).append((String) holder.tag);
                    }
                    ((SharedPreferences) holder.source).edit().putString((String) holder.data, sb.toString()).commit();
                }
                return;
            // Every kind other than 9 ends here; the target must be a listener whose owner is a
            // listener owning the pulsing button, or the casts throw ClassCastException.
            default:
                ((PulsingFloatingActionButton) ((AnimatorEndListener) ((AnimatorEndListener) this.target).owner).owner).pulse();
        }
    }
}
