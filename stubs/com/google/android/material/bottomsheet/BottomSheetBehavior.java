// Stand-in for Material's BottomSheetBehavior: its sheet view, drag helper and state.
package com.google.android.material.bottomsheet;

import android.view.View;

import drag.DragHelper;

public class BottomSheetBehavior {
    public final View view;
    public DragHelper viewDragHelper;
    public int state = 4;

    public BottomSheetBehavior(View view, DragHelper dragHelper) {
        this.view = view;
        this.viewDragHelper = dragHelper;
    }

    /**
     * Only stores the state; Material's version also tells its callbacks of the change.
     */
    public void setStateInternal(int state) {
        this.state = state;
    }
}
