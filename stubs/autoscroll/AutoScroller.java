// Stand-in for AndroidX's list auto-scroll helper: scrolls its list while the list can move that way.
package autoscroll;

import android.widget.ListView;

import widget.DropDownList;

public class AutoScroller {
    public final DropDownList targetView;
    public final ListView targetList;
    public final ScrollAnimator scroller = new ScrollAnimator();
    public boolean animating;
    public boolean needsReset;
    public boolean needsCancel;

    public AutoScroller(DropDownList list) {
        this.targetView = list;
        this.targetList = list;
    }

    public boolean shouldAnimate() {
        int direction = (int) Math.signum(this.scroller.deltaY);
        return direction != 0 && this.targetList.canScrollList(direction);
    }
}
