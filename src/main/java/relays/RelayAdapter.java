/*
 * getItem shifts relay positions by one when an error text is set, and getView colours and fills
 * reused text rows.
 */
package relays;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** The relay list's rows: the error text first (in red) when there is one, then one row per relay. */
public class RelayAdapter extends BaseAdapter {
    public List relays = new ArrayList();
    public String errorText;

    public void refresh() {
        // Call after changing relays or errorText so the list redraws.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Two relays with an error give 3 rows.
        return this.relays.size() + (this.errorText == null ? 0 : 1);
    }

    @Override
    public Object getItem(int position) {
        if (this.errorText == null) {
            return this.relays.get(position);
        }
        // With an error set, position 2 maps to relays.get(1).
        return position == 0 ? this.errorText : this.relays.get(position - 1);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A recycled row is reused only when it is a TextView; otherwise a new one is made.
        TextView text = view instanceof TextView ? (TextView) view : new TextView(parent.getContext());
        text.setText(String.valueOf(getItem(position)));
        text.setTextColor(this.errorText != null && position == 0 ? Color.RED : Color.BLACK);
        return text;
    }
}
