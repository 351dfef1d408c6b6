// Stand-in for AppCompat's support menu item: the menu item an action mode's menu holds.
package menuitems;

import android.view.MenuItem;

public interface ItemModel extends MenuItem {
}
