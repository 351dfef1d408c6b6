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

    public final int kind;
    public final KeyEvent.Callback target;

    /**
     * Kind 0 expects a ContactFilterToolbar, 1 an EditRelayActivity, and any other value a
     * SearchView.
     */
    public SearchTextWatcher(KeyEvent.Callback target, int i) {
        this.kind = i;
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
        int kind = this.kind;
        KeyEvent.Callback callback = this.target;
        switch (kind) {
            case 0:
                ContactFilterToolbar contactFilterToolbar = (ContactFilterToolbar) callback;
                EditText editText = contactFilterToolbar.searchText;
                // Empty text removes the clear action. Non-empty text shows it only when enabled
                // and otherwise leaves it as it is.
                if (editText.getText().length() <= 0) {
                    contactFilterToolbar.setClearAction(null);
                } else if (contactFilterToolbar.clearActionEnabled) {
                    contactFilterToolbar.setClearAction(contactFilterToolbar.clearAction);
                }
                SelectionCallback selectionCallback = contactFilterToolbar.listener;
                if (selectionCallback != null) {
                    String query = editText.getText().toString();
                    ContactSelectionListFragment contactSelectionListFragment = ((ContactListFragmentHolder) ((ContactListHolder) selectionCallback).owner).contactListFragment;
                    // The query is stored before the E call so that the refresh sees the new text.
                    contactSelectionListFragment.queryFilter = query;
                    W1.c_2.u(contactSelectionListFragment).E(0, contactSelectionListFragment);
                    return;
                }
                return;
            case 1:
                EditRelayActivity activity = (EditRelayActivity) callback;
                // The warning is dropped on the first edit, and only while shown. 0 is
                // View.VISIBLE and 8 is View.GONE.
                if (activity.warning != null && activity.warningView.getVisibility() == 0) {
                    activity.warning = null;
                    activity.warningView.setVisibility(8);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        // Nothing happens before a change, for any kind.
        int kind = this.kind;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        View visibilityTarget;
        int kind = this.kind;
        KeyEvent.Callback callback = this.target;
        switch (kind) {
            case 0:
            case 1:
                return;
            default:
                SearchView searchView = (SearchView) callback;
                searchView.s0 = searchView.H.getText();
                boolean isEmpty = TextUtils.isEmpty(searchView.s0);
                searchView.w(!isEmpty);
                int visibility = 8;
                // O_3 is visible only when q0 is set, j0 is clear and the text is empty, and M is
                // then hidden. In every other case O_3 is hidden.
                if (!searchView.q0 || searchView.j0 || !isEmpty) {
                    visibilityTarget = searchView.O_3;
                } else {
                    searchView.M.setVisibility(8);
                    visibilityTarget = searchView.O_3;
                    visibility = 0;
                }
                visibilityTarget.setVisibility(visibility);
                searchView.s();
                searchView.v();
                // f0 is told only when the text differs from the last value recorded in r0, and r0
                // is then updated for the next comparison.
                if (searchView.f0 != null && !TextUtils.equals(charSequence, searchView.r0)) {
                    searchView.f0.g(charSequence.toString());
                }
                searchView.r0 = charSequence.toString();
                return;
        }
    }
}
