/*
 * A clickable row naming an attachment with its size. The listener is kept in a public field that
 * WebxdcView also sets, and clicks go to a ClickDispatcher holding this view and the attachment.
 */
package org.thoughtcrime.securesms.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.listeners.ClickDispatcher;

import attachments.Attachment;
import attachments.AttachmentClickListener;

public class DocumentView extends LinearLayout {
    public AttachmentClickListener attachmentClickListener;
    public final TextView label;

    public DocumentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.label = new TextView(context);
        addView(this.label);
    }

    public void setDocument(Attachment attachment, AttachmentClickListener listener) {
        this.attachmentClickListener = listener;
        // For a name a.pdf of size 1200 the label reads a.pdf (1200).
        this.label.setText(attachment.name + " (" + attachment.size + ")");
        setVisibility(View.VISIBLE);
        setOnClickListener(new ClickDispatcher(this, attachment, 0));
    }
}
