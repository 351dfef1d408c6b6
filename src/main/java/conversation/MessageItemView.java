/*
 * A list row that shows one message. bind sets the body text rendered through MediaBridge, picks a
 * background colour, and fills the one child view that matches the message type. selection is a
 * set shared with the caller: startSelection adds this row's message to it, and
 * shouldInterceptClick is true only while the set is empty. Clicks go to a ClickDispatcher of kind
 * 2 that holds this row and the caller's listener.
 */
package conversation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.media.bridge.MediaBridge;
import app.ui.listeners.ClickDispatcher;

import attachments.Attachment;
import attachments.AttachmentClickListener;

import com.b44t.messenger.DcMsg;

import java.util.Set;

import org.thoughtcrime.securesms.R;
import org.thoughtcrime.securesms.components.ConversationItemThumbnail;
import org.thoughtcrime.securesms.components.DocumentView;
import org.thoughtcrime.securesms.components.WebxdcView;

public class MessageItemView extends LinearLayout {
    public final Context context;
    public DcMsg message;
    public Set<DcMsg> selection;

    public MessageItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public void bind(DcMsg msg, Set<DcMsg> selection, View.OnClickListener listener, AttachmentClickListener attachmentListener) {
        this.message = msg;
        this.selection = selection;
        ((TextView) findViewById(R.id.h_message_body)).setText(MediaBridge.renderMarkdown(this.context, msg.getText()));
        // The checks run in priority order: selected beats failed, and failed beats info. A failed
        // message that is also selected therefore shows the selected colour.
        setBackgroundResource(selection.contains(msg) ? R.color.h_selected : msg.isFailed() ? R.color.h_failed : msg.getInfoType() != 0 ? R.color.h_info : R.color.h_message);
        int type = msg.getType();
        // Only image, webxdc and file messages fill a child view; every other type touches none of
        // these three views.
        if (type == DcMsg.DC_MSG_IMAGE) {
            ((ConversationItemThumbnail) findViewById(R.id.h_thumbnail)).setImage(msg.getFile());
        } else if (type == DcMsg.DC_MSG_WEBXDC) {
            ((WebxdcView) findViewById(R.id.h_webxdc)).setWebxdc(msg, attachmentListener);
        } else if (type == DcMsg.DC_MSG_FILE) {
            ((DocumentView) findViewById(R.id.h_document)).setDocument(new Attachment(this.context, msg), attachmentListener);
        }
        setOnClickListener(new ClickDispatcher(this, listener, 2));
    }

    // Without a selection, failed messages and info messages with an explanation open their dialog.
    public boolean shouldInterceptClick(DcMsg msg) {
        int infoType = msg.getInfoType();
        // For example, info type 11 returns true while nothing is selected, and false as soon as
        // any message is in the selection.
        return this.selection.isEmpty() && (msg.isFailed() || infoType == 50 || infoType == 11 || infoType == 13);
    }

    public void startSelection() {
        this.selection.add(this.message);
        setBackgroundResource(R.color.h_selected);
    }
}
