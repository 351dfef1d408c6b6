/*
 * Receives an action mode's lifecycle: creation and preparation with its menu, clicks on its
 * items, and its end.
 */
package modes;

import android.view.Menu;
import android.view.MenuItem;

public interface ModeCallback {
    boolean onCreateActionMode(Mode mode, Menu menu);

    boolean onPrepareActionMode(Mode mode, Menu menu);

    boolean onActionItemClicked(Mode mode, MenuItem item);

    void onDestroyActionMode(Mode mode);
}
