/*
 * A document row for a message's file, labelled with the file's name alone; clicks go to a
 * ClickDispatcher given the context and the message.
 */
package org.thoughtcrime.securesms.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.ui.listeners.ClickDispatcher;

import attachments.AttachmentClickListener;

import com.b44t.messenger.DcMsg;

import java.io.File;

public class WebxdcView extends DocumentView {

    public WebxdcView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setWebxdc(DcMsg msg, AttachmentClickListener listener) {
        this.attachmentClickListener = listener;
        // Only the last path part is kept, e.g. /d/app.xdc gives app.xdc.
        this.label.setText(new File(msg.getFile()).getName());
        setVisibility(View.VISIBLE);
        setOnClickListener(new ClickDispatcher(this, getContext(), msg));
    }
}
