// Stand-in for Material's end compound layout: its end icon clears the field when clicked.
package com.google.android.material.textfield;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;

public class EndIconLayout extends FrameLayout implements View.OnClickListener {
    public final ImageButton endIconView;
    private final EditText field;

    public EndIconLayout(Context context, EditText field) {
        super(context);
        this.field = field;
        this.endIconView = new ImageButton(context);
        this.endIconView.setOnClickListener(this);
        addView(this.endIconView);
    }

    /**
     * Always clears the field; Material does so only in clear-text end icon mode.
     */
    @Override
    public void onClick(View view) {
        this.field.setText("");
    }
}
