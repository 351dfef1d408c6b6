// Stand-in for Material's TextInputLayout: a text field with an end layout whose icon clears it.
package com.google.android.material.textfield;

import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;

public class TextInputLayout extends LinearLayout {
    public final EditText editText;
    public final EndIconLayout endLayout;

    /**
     * Material's layout creates no EditText of its own; it uses one added as a child.
     */
    public TextInputLayout(Context context) {
        super(context);
        this.editText = new EditText(context);
        this.endLayout = new EndIconLayout(context, this.editText);
        addView(this.editText);
        addView(this.endLayout);
    }
}
