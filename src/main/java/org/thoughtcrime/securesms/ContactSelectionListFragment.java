package org.thoughtcrime.securesms;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.b44t.messenger.DcContext;

/**
 * The contacts matching queryFilter, listed again when its loader restarts.
 */
public class ContactSelectionListFragment extends Fragment implements W1.c_2.Callbacks {
    public String queryFilter;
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
        DcContext dcContext = DcContext.open(getActivity());
        int[] contactIds = dcContext.getContacts(0, this.queryFilter);
        String[] names = new String[contactIds.length];
        for (int i = 0; i < names.length; i++) {
            names[i] = dcContext.getContact(contactIds[i]).getDisplayName();
        }
        return names;
    }

    @Override
    public void onLoadFinished(int id, Object data) {
        this.list.removeAllViews();
        for (String name : (String[]) data) {
            TextView view = new TextView(getActivity());
            view.setText(name);
            this.list.addView(view);
        }
    }
}
