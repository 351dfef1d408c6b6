// Stand-in for AppCompat's drop-down list view: while a hover exit is being resolved, drawable state waits.
package widget;

import android.content.Context;
import android.widget.ListView;

public class DropDownList extends ListView {
    public Runnable hoverResolver;

    public DropDownList(Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        if (this.hoverResolver == null) {
            // AppCompat also refreshes selector state here; this stub does not.
            super.drawableStateChanged();
        }
    }
}
