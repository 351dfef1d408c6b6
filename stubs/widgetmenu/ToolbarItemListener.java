// Stand-in for AndroidX AppCompat's Toolbar listener on its menu view's item clicks.
package widgetmenu;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarItemListener implements ItemClickListener {
    public final Toolbar toolbar;

    public ToolbarItemListener(Toolbar toolbar) {
        this.toolbar = toolbar;
    }
}
