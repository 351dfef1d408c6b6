/*
 * Shows contact ids matching queryFilter as a vertical column of tappable name rows. onCreateView
 * builds the empty column, onCreateLoader fetches the ids, and onLoadFinished replaces all rows
 * with one per id, tagged with that id. A tap posts a DispatchRunnable carrying the activity, the
 * tapped id, the selection holder and the value 1.
 */
package org.thoughtcrime.securesms;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.listeners.DispatchRunnable;

import com.b44t.messenger.DcContext;

import selection.ContactSelectionHolder;

/**
 * The contacts matching queryFilter, listed again when its loader restarts; a tapped contact
 * offers its choices, kept in selection.
 */
public class ContactSelectionListFragment extends Fragment implements W1.c_2.Callbacks, View.OnClickListener {
    public String queryFilter;
    public final ContactSelectionHolder selection = new ContactSelectionHolder();
    private LinearLayout list;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.list = new LinearLayout(getActivity());
        this.list.setOrientation(LinearLayout.VERTICAL);
        W1.c_2.u(this).E(0, this);
        return this.list;
    }

    @Override
    public Object onCreateLoader(int id) {
        // queryFilter is read when the loader is created, not when it is set.
        return DcContext.open(getActivity()).getContacts(0, this.queryFilter);
    }

    @Override
    public void onLoadFinished(int id, Object data) {
        DcContext dcContext = DcContext.open(getActivity());
        // Old rows go first, so a reload replaces the list instead of appending to it.
        this.list.removeAllViews();
        for (int contactId : (int[]) data) {
            TextView view = new TextView(getActivity());
            view.setText(dcContext.getContact(contactId).getDisplayName());
            // onClick reads this tag back to learn which contact was tapped.
            view.setTag(contactId);
            view.setOnClickListener(this);
            this.list.addView(view);
        }
    }

    // A contact tapped: the choice dialog for it.
    @Override
    public void onClick(View view) {
        // Posting runs the dispatch after the click handling returns; the Integer cast relies on
        // the tag set in onLoadFinished.
        view.post(new DispatchRunnable(getActivity(), (Integer) view.getTag(), this.selection, 1));
    }
}
