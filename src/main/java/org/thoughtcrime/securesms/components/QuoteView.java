/*
 * A text view that keeps a quote's author and message and shows them as one line.
 */
package org.thoughtcrime.securesms.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class QuoteView extends TextView {
    public CharSequence quoteAuthor;
    public CharSequence quoteMessage;

    public QuoteView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setQuote(CharSequence author, CharSequence message) {
        this.quoteAuthor = author;
        this.quoteMessage = message;
        // A null part prints as null, e.g. author null and message hi give null: hi.
        setText(author + ": " + message);
    }
}
