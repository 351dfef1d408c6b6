// Stand-in for Material's BottomSheetBehavior: its sheet view, drag helper (M) and state (L, set by D).
package com.google.android.material.bottomsheet;

import android.view.View;

import drag.DragHelper;

public class BottomSheetBehavior {
    public final View view;
    public DragHelper M;
    public int L = 4;

    public BottomSheetBehavior(View view, DragHelper dragHelper) {
        this.view = view;
        this.M = dragHelper;
    }

    public void D(int state) {
        this.L = state;
    }
}
