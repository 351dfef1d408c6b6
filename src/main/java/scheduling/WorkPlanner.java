package scheduling;

import android.content.Context;

/**
 * Plans the upload work of stored events in the app's context.
 */
public class WorkPlanner {
    public final Context context;

    public WorkPlanner(Context context) {
        this.context = context;
    }
}
