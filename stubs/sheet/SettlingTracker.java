// Stand-in for Material's bottom sheet settling tracker: steps the sheet on animation frames until it settles.
package sheet;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.tasks.TaskRunner;

public class SettlingTracker {
    public final BottomSheetBehavior behavior;
    public final TaskRunner runner = new TaskRunner(this, 2);
    public int targetState;
    public boolean posted;

    public SettlingTracker(BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    public void continueSettlingToState(int state) {
        // Material returns early when the sheet has no view; this stub reads behavior.view without
        // that check.
        this.targetState = state;
        if (!this.posted) {
            this.behavior.view.postOnAnimation(this.runner);
            this.posted = true;
        }
    }
}
