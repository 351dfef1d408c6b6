/*
 * Routes a click to one of three handlers chosen by mode. Mode 0 passes the payload attachment to
 * a document view's attachment listener, and mode 1 does the same for a webxdc view. Any other
 * mode treats the container as a message item and the payload as its click listener. For a message
 * item, an intercepted click or a missing listener shows an explanatory dialog instead of
 * forwarding. The second constructor builds a mode-1 dispatcher whose attachment is made from a
 * message.
 */
package app.ui.listeners;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import attachments.Attachment;
import attachments.AttachmentClickListener;

import com.b44t.messenger.DcMsg;

import conversation.MessageItemView;

import dialogs.DialogButtonHandler;

import org.thoughtcrime.securesms.R;
import org.thoughtcrime.securesms.components.DocumentView;
import org.thoughtcrime.securesms.components.WebxdcView;

import util.AccessibilityUtil;

public final class ClickDispatcher implements View.OnClickListener {

    public final int mode;
    public final ViewGroup container;
    public final Object payload;

    public ClickDispatcher(ViewGroup container, Object payload, int mode) {
        this.mode = mode;
        this.container = container;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        ViewGroup container = this.container;
        Object payload = this.payload;

        switch (mode) {
            case 0:
                // Attachment listeners may be unset, and a click then does nothing.
                AttachmentClickListener documentListener = ((DocumentView) container).attachmentClickListener;
                if (documentListener != null) {
                    documentListener.onAttachmentClicked((Attachment) payload);
                }
                return;
            case 1:
                AttachmentClickListener webxdcListener = ((WebxdcView) container).attachmentClickListener;
                if (webxdcListener != null) {
                    webxdcListener.onAttachmentClicked((Attachment) payload);
                    return;
                }
                return;
            default:
                View.OnClickListener onClickListener = (View.OnClickListener) payload;
                MessageItemView item = (MessageItemView) container;
                Context context = item.context;
                // A null listener takes this branch too, so the forward below never gets null. An
                // intercepted click on a message that is neither failed nor of info type 50, 11 or
                // 13 shows nothing.
                if (item.shouldInterceptClick(item.message) || onClickListener == null) {
                    if (item.message.isFailed()) {
                        // The failed-message dialog shows the message's own error text under the
                        // error title.
                        View errorView = View.inflate(context, R.layout.message_error_dialog, null);
                        ((TextView) errorView.findViewById(R.id.error_text)).setText(item.message.getError());
                        g.k_2 errorDialog = new g.k_2(context).setView(errorView);
                        errorDialog.c(R.string.error_title);
                        errorDialog.setPositiveButton(R.string.ok, null).create().show();
                    } else if (item.message.getInfoType() == 50 || item.message.getInfoType() == 11) {
                        g.k_2 builder = new g.k_2(context);
                        builder.a.f = context.getString(R.string.info_relay_text);
                        builder.b(R.string.learn_more, new DialogButtonHandler(context, 0));
                        g.k_2 builder2 = builder.setPositiveButton(R.string.ok, null);
                        builder2.a.m = true;
                        builder2.d();
                    } else if (item.message.getInfoType() == 13) {
                        g.k_2 builder3 = new g.k_2(context);
                        builder3.a.f = context.getString(R.string.info_protected_text);
                        builder3.b(R.string.learn_more, new DialogButtonHandler(context, 1));
                        g.k_2 builder4 = builder3.setNegativeButton(R.string.not_now, new DialogButtonHandler(context, 2)).setPositiveButton(R.string.ok, null);
                        builder4.a.m = true;
                        builder4.d();
                    }
                } else {
                    // With accessibility on and nothing selected, the click first starts a
                    // selection and is then still forwarded.
                    if (item.selection.isEmpty() && AccessibilityUtil.isEnabled(context)) {
                        item.startSelection();
                    }
                    onClickListener.onClick(view);
                }
        }
    }

    public ClickDispatcher(WebxdcView webxdcView, Context context, DcMsg dcMsg) {
        this.mode = 1;
        this.container = webxdcView;
        this.payload = new Attachment(context, dcMsg);
    }
}
