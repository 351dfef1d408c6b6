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
import dialogs.DialogHelper;

import java.util.HashMap;

import org.thoughtcrime.securesms.R;
import org.thoughtcrime.securesms.components.DocumentView;
import org.thoughtcrime.securesms.components.WebxdcView;

import util.AccessibilityUtil;

public final class ClickDispatcher implements View.OnClickListener {

    public final int mode;
    public final ViewGroup container;
    public final Object payload;

    /**
     * index picks the behaviour in onClick: 0 for documents, 1 for webxdc, anything else for a
     * message item wrapping payload.
     */
    public ClickDispatcher(ViewGroup viewGroup, Object obj, int index) {
        this.mode = index;
        this.container = viewGroup;
        this.payload = obj;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        ViewGroup container = this.container;
        Object payload = this.payload;

        switch (mode) {
            case 0:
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
                // When the item intercepts the click, or no listener was given, an explanatory
                // dialog may open instead; failed messages show their error text first.
                if (item.shouldInterceptClick(item.message) || onClickListener == null) {
                    if (item.message.isFailed()) {
                        View inflate = View.inflate(context, 2131558572, null);
                        ((TextView) inflate.findViewById(R.id.error_text)).setText(item.message.getError());
                        g.k_2 errorDialog = new g.k_2(context).setView(inflate);
                        errorDialog.c(2131951967);
                        errorDialog.setPositiveButton(2131952436, null).create().show();
                    } else if (item.message.getInfoType() == 50 || item.message.getInfoType() == 11) {
                        HashMap hashMap = DialogHelper.cache;
                        g.k_2 builder = new g.k_2(context);
                        String string = context.getString(2131951793);
                        builder.a.f = string;
                        builder.b(2131952157, new DialogButtonHandler(context, 0));
                        g.k_2 builder2 = builder.setPositiveButton(2131952436, null);
                        builder2.a.m = true;
                        builder2.d();
                    } else if (item.message.getInfoType() == 13) {
                        HashMap hashMap2 = DialogHelper.cache;
                        g.k_2 builder3 = new g.k_2(context);
                        String string2 = context.getString(2131952139);
                        builder3.a.f = string2;
                        builder3.b(2131952157, new DialogButtonHandler(context, 1));
                        g.k_2 builder4 = builder3.setNegativeButton(2131952617, new DialogButtonHandler(context, 2)).setPositiveButton(2131952436, null);
                        builder4.a.m = true;
                        builder4.d();
                    }
                } else {
                    // With accessibility on, a plain click starts selection mode before the
                    // wrapped listener runs.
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
