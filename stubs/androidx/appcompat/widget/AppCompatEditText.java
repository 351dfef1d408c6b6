// Stand-in for AndroidX AppCompat's EditText: receives content by inserting its text at the selection.
package androidx.appcompat.widget;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.widget.EditText;

import O.Content;

public class AppCompatEditText extends EditText {
    public AppCompatEditText(Context context) {
        super(context);
    }

    public AppCompatEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Each clip item is inserted as text in place of the selection; nothing is left over.
    public Content onReceiveContent(Content payload) {
        Editable text = getText();
        ClipData clip = payload.clip;
        for (int i = 0; i < clip.getItemCount(); i++) {
            int start = Math.max(0, getSelectionStart());
            int end = Math.max(0, getSelectionEnd());
            text.replace(Math.min(start, end), Math.max(start, end), clip.getItemAt(i).coerceToText(getContext()));
        }
        return null;
    }
}
