/*
 * Stores a dialog choice for one list position in the holder's choices, then runs the holder's
 * listener, so the listener already sees the new choice.
 */
package binding;

import selection.ContactSelectionHolder;

public final class ListenerBinding {
    public final int position;
    public final ContactSelectionHolder holder;

    public ListenerBinding(int position, int kind, ContactSelectionHolder holder) {
        this.position = position;
        this.holder = holder;
    }

    public void onChosen(int which) {
        this.holder.choices.put(this.position, which);
        this.holder.listener.run();
    }
}
