// Stand-in for Material's end compound layout: its end icon (y) clears the field when clicked.
package com.google.android.material.textfield;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;

public class EndIconLayout extends FrameLayout implements View.OnClickListener {
    public final ImageButton y;
    private final EditText field;

    public EndIconLayout(Context context, EditText field) {
        super(context);
        this.field = field;
        this.y = new ImageButton(context);
        this.y.setOnClickListener(this);
        addView(this.y);
    }

    @Override
    public void onClick(View view) {
        this.field.setText("");
    }
}
