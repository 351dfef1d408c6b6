// Stand-in for Material's TextInputLayout: a text field with an end icon (c) that clears it.
package com.google.android.material.textfield;

import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;

public class TextInputLayout extends LinearLayout {
    public final EditText editText;
    public final EndIconLayout c;

    public TextInputLayout(Context context) {
        super(context);
        this.editText = new EditText(context);
        this.c = new EndIconLayout(context, this.editText);
        addView(this.editText);
        addView(this.c);
    }
}
