// Stand-in for AndroidX AppCompat's toolbar action bar listener that hands item clicks to its window callback.
package actionbar;

import appbar.ToolbarMenuHost;

import widgetmenu.ToolbarMenuCallback;

public final class ToolbarCallbackBridge implements ToolbarMenuCallback {
    public final ToolbarMenuHost owner;

    public ToolbarCallbackBridge(ToolbarMenuHost owner) {
        this.owner = owner;
    }
}
