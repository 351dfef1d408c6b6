// Stand-in for AndroidX Preference's settings screen: the list that shows its settings.
package settings;

import android.view.ViewGroup;

public class SettingsFragment {
    public final ViewGroup listView;

    public SettingsFragment(ViewGroup listView) {
        this.listView = listView;
    }
}
