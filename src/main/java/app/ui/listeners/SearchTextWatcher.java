/*
 * Watches text edits for three kinds of views, chosen by kind. Kind 0 updates a contact filter
 * toolbar's clear action and pushes the query into the contact list fragment after each edit. Kind
 * 1 hides an edit-relay warning. Any other kind updates a SearchView's buttons and query listener
 * during the change. Nothing runs before a change for any kind.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.SearchView;

import contacts.ContactListHolder;
import holder.ContactListFragmentHolder;

import org.thoughtcrime.securesms.ContactSelectionListFragment;
import org.thoughtcrime.securesms.components.ContactFilterToolbar;
import org.thoughtcrime.securesms.relay.EditRelayActivity;

/**
 * Text watcher shared by several views; {@code kind} selects which view's reaction runs.
 */
public final class SearchTextWatcher implements TextWatcher {

    /**
     * Kind 0 expects a ContactFilterToolbar, kind 1 an EditRelayActivity, and any other value a
     * SearchView; a mismatched target throws ClassCastException on the first edit.
     */
    public final int kind;
    public final KeyEvent.Callback target;

    public SearchTextWatcher(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    private final void onEditableChangedNoop(Editable editable) {
    }

    private final void onBeforeChangeNoop(int start, int before, int count, CharSequence charSequence) {
    }

    private final void onChangeNoop(int start, int before, int count, CharSequence charSequence) {
    }

    private final void onCountChangeNoop(int start, int before, int count, CharSequence charSequence) {
    }

    private final void onSpanChangeNoop(int start, int before, int count, CharSequence charSequence) {
    }

    private final void onReplaceNoop(int start, int before, int count, CharSequence charSequence) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        KeyEvent.Callback callback = this.target;
        switch (this.kind) {
            case 0:
                ContactFilterToolbar contactFilterToolbar = (ContactFilterToolbar) callback;
                EditText editText = contactFilterToolbar.searchText;
                // Empty text removes the clear action. Non-empty text shows it only when
                // clearActionEnabled; otherwise the current action is left unchanged.
                if (editText.getText().length() <= 0) {
                    contactFilterToolbar.setClearAction(null);
                } else if (contactFilterToolbar.clearActionEnabled) {
                    contactFilterToolbar.setClearAction(contactFilterToolbar.clearAction);
                }
                SelectionCallback selectionCallback = contactFilterToolbar.listener;
                // Without a listener only the clear action changes.
                if (selectionCallback != null) {
                    String query = editText.getText().toString();
                    // Requires the listener to be a ContactListHolder whose owner is a
                    // ContactListFragmentHolder; any other type fails the cast.
                    ContactSelectionListFragment contactSelectionListFragment = ((ContactListFragmentHolder) ((ContactListHolder) selectionCallback).owner).contactListFragment;
                    // queryFilter is set before the call below, so that call sees the new text.
                    contactSelectionListFragment.queryFilter = query;
                    W1.c_2.u(contactSelectionListFragment).E(0, contactSelectionListFragment);
                    return;
                }
                return;
            case 1:
                EditRelayActivity activity = (EditRelayActivity) callback;
                // The warning is dropped on the first edit, and only while shown.
                if (activity.warning != null && activity.warningView.getVisibility() == View.VISIBLE) {
                    activity.warning = null;
                    activity.warningView.setVisibility(View.GONE);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        View visibilityTarget;
        KeyEvent.Callback callback = this.target;
        switch (this.kind) {
            // Kinds 0 and 1 react only after the change, in afterTextChanged.
            case 0:
            case 1:
                return;
            default:
                SearchView searchView = (SearchView) callback;
                // userQuery is read from queryText rather than the charSequence argument.
                // Non-empty text enables the submit button.
                searchView.userQuery = searchView.queryText.getText();
                boolean isEmpty = TextUtils.isEmpty(searchView.userQuery);
                searchView.updateSubmitButton(!isEmpty);
                int visibility = View.GONE;
                // The voice button shows only when enabled, not iconified and the text is empty, and
                // the go button is then hidden. In every other case the voice button is hidden.
                if (!searchView.voiceButtonEnabled || searchView.iconified || !isEmpty) {
                    visibilityTarget = searchView.voiceButton;
                } else {
                    searchView.goButton.setVisibility(View.GONE);
                    visibilityTarget = searchView.voiceButton;
                    visibility = View.VISIBLE;
                }
                visibilityTarget.setVisibility(visibility);
                searchView.updateCloseButton();
                searchView.updateSubmitArea();
                // queryListener is told only when the text differs from the last value recorded in
                // oldQuery, and oldQuery is then updated for the next comparison.
                if (searchView.queryListener != null && !TextUtils.equals(charSequence, searchView.oldQuery)) {
                    searchView.queryListener.onQueryTextChange(charSequence.toString());
                }
                // oldQuery is updated even without a listener, so a listener added later compares
                // against the latest text.
                searchView.oldQuery = charSequence.toString();
                return;
        }
    }
}
