// Stand-in for AndroidX Preference's list adapter: shows the settings that are not hidden, rebuilt by updateItems.
package settings;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class SettingsAdapter extends BaseAdapter {
    public final List<String> settings;
    public final HashSet<String> hidden = new HashSet<>();
    public final ArrayList<String> items = new ArrayList<>();

    public SettingsAdapter(List<String> settings) {
        this.settings = settings;
    }

    public void updateItems() {
        this.items.clear();
        for (String setting : this.settings) {
            if (!this.hidden.contains(setting)) {
                this.items.add(setting);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are list positions here; the AndroidX adapter uses each preference's id when ids are
        // stable, and otherwise none.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        TextView text = view != null ? (TextView) view : new TextView(parent.getContext());
        text.setText(this.items.get(position));
        return text;
    }
}
