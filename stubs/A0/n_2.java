// Stand-in for the media player's track selector parameters: the viewport and whether it may rotate.
package A0;

public class n_2 {
    public final int viewportWidth, viewportHeight;
    public final boolean viewportOrientationMayChange;

    public n_2(int viewportWidth, int viewportHeight, boolean viewportOrientationMayChange) {
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.viewportOrientationMayChange = viewportOrientationMayChange;
    }
}
