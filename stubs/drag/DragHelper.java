// Stand-in for AndroidX's ViewDragHelper: moves the captured view along its scroller while settling (state 2).
package drag;

import android.view.View;
import android.view.ViewGroup;
import android.widget.OverScroller;

import app.tasks.TaskRunner;

public class DragHelper {
    public final ViewGroup parent;
    public final OverScroller scroller;
    public View capturedView;
    public int dragState;

    public DragHelper(ViewGroup parent) {
        this.parent = parent;
        this.scroller = new OverScroller(parent.getContext());
    }

    /**
     * Unlike ViewDragHelper, no position callback fires and going idle is always posted, with no
     * deferCallbacks choice.
     */
    public boolean continueSettling() {
        if (this.dragState == 2) {
            boolean more = this.scroller.computeScrollOffset();
            this.capturedView.offsetLeftAndRight(this.scroller.getCurrX() - this.capturedView.getLeft());
            this.capturedView.offsetTopAndBottom(this.scroller.getCurrY() - this.capturedView.getTop());
            if (!more) {
                this.parent.post(new TaskRunner(this, 6));
            }
        }
        return this.dragState == 2;
    }

    public void setDragState(int state) {
        this.dragState = state;
    }
}
