// Stand-in for AndroidX ViewPager: child pages side by side, those near the current one shown.
package androidx.viewpager.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Far pages only get GONE here, whereas AndroidX ViewPager has its adapter create and destroy
 * them.
 */
public class ViewPager extends ViewGroup {
    public int scrollState;
    public int currentItem;
    public int offscreenPageLimit = 1;

    public ViewPager(Context context) {
        super(context);
    }

    public void setScrollState(int state) {
        this.scrollState = state;
    }

    public void populate() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(Math.abs(i - this.currentItem) <= this.offscreenPageLimit ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout((i - this.currentItem) * width, 0, (i - this.currentItem + 1) * width, b - t);
        }
    }
}
