/*
 * Carries one contact selection list fragment, fixed at construction; the conversation screen
 * hands it to its contact filter this way.
 */
package holder;

import org.thoughtcrime.securesms.ContactSelectionListFragment;

public final class ContactListFragmentHolder {
    public final ContactSelectionListFragment contactListFragment;

    public ContactListFragmentHolder(ContactSelectionListFragment contactListFragment) {
        this.contactListFragment = contactListFragment;
    }
}
