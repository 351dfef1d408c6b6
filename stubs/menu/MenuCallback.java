// Stand-in for AndroidX AppCompat's menu builder callback.
package menu;

import android.view.MenuItem;

public interface MenuCallback {
    boolean onSubMenuItemSelected(MenuModel menu, MenuItem item);

    void onMenuItemsChanged(MenuModel menu);
}
