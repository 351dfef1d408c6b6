/*
 * A SelectionCallback that holds one owner object given to it at construction.
 */
package contacts;

import app.ui.listeners.SelectionCallback;

public final class ContactListHolder implements SelectionCallback {
    public final Object owner;

    public ContactListHolder(Object owner) {
        this.owner = owner;
    }
}
