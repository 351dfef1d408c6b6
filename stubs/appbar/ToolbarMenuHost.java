// Stand-in for AppCompat's toolbar action bar: its menu, filled by the window callback.
package appbar;

import android.content.Context;
import android.view.Menu;
import android.view.Window;

import menubar.MenuImpl;

public class ToolbarMenuHost {
    public final Window.Callback windowCallback;
    private final Context context;
    private Menu menu;

    public ToolbarMenuHost(Context context, Window.Callback windowCallback) {
        this.context = context;
        this.windowCallback = windowCallback;
    }

    public Menu getMenu() {
        if (this.menu == null) {
            this.menu = new MenuImpl(this.context);
        }
        return this.menu;
    }
}
