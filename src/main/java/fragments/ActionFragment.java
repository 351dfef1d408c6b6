package fragments;

import android.app.Activity;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Context;

/**
 * A screen part that runs an action behind a progress dialog; its host is null once it is
 * detached.
 */
public class ActionFragment extends Fragment {
    public ProgressDialog progress;

    /**
     * The platform returns null once the fragment is detached, so callers running after an action
     * must check.
     */
    public Activity getHostActivity() {
        return getActivity();
    }

    public Context getHostContext() {
        return getContext();
    }
}
