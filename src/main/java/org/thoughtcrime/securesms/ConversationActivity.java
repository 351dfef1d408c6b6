/*
 * Shows one chat's messages as a column of rows and sends text, camera pictures and member changes
 * through DcContext. onCreate wires the input panel, adds a ContactSelectionListFragment whose
 * selection holder gets this activity as listener, adds a ContactTask, then opens or creates the
 * chat and adds a row per existing message. Clicking a message quotes its text, and sending clears
 * either the quote or the draft. Options menu items, whose ids are their title string ids, resend
 * failed messages, add a home-screen shortcut, start a capture, a call or the image editor, or
 * open search.
 */
package org.thoughtcrime.securesms;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.u_2;

import app.ui.listeners.DispatchRunnable;
import app.ui.listeners.InputPanelListener;

import attachments.Attachment;
import attachments.AttachmentClickListener;

import capture.CameraCaptureState;

import com.b44t.messenger.DcContext;
import com.b44t.messenger.DcMsg;

import compat.ShortcutSpec;

import contacts.ContactListHolder;

import conversation.MessageItemView;

import editor.CanvasEditor;

import holder.AttachmentFile;
import holder.ContactListFragmentHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.thoughtcrime.securesms.calls.CallActivity;
import org.thoughtcrime.securesms.components.ContactFilterToolbar;
import org.thoughtcrime.securesms.components.InputPanel;
import org.thoughtcrime.securesms.components.SearchToolbar;

import selection.ContactSelectionHolder;

import tasks.ChatContactsTask;
import tasks.ContactTask;
import tasks.ShortcutTask;

/**
 * A chat (extra "chat_id", else a new one); a clicked message is quoted, attach shows the contacts,
 * whose choices change the chat's members.
 */
public class ConversationActivity extends u_2 implements InputPanelListener, InputPanel.ClickCallback, AttachmentClickListener, View.OnClickListener, Runnable {
    /**
     * onActivityResult sends a picture only for a result that carries this code.
     */
    public static final int REQUEST_CODE = 3;
    public EditText composeText;
    /**
     * Set when a send clears a visible quote, in place of clearing the draft here.
     */
    public boolean clearDraftOnQuoteHide;
    public InputPanel inputPanel;
    public SearchToolbar searchToolbar;
    public View contactPanel;
    public LinearLayout messageList;
    public final Set<DcMsg> selection = new HashSet<>();
    public DcContext dcContext;
    /**
     * Starts as the intent's chat_id; 0 means none was given, so a group chat is created.
     */
    public int chatId;
    public ContactSelectionHolder contactSelection;
    public ContactTask contactTask;
    public CameraCaptureState captureState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.h_conversation);
        this.composeText = findViewById(R.id.h_compose_text);
        this.inputPanel = findViewById(R.id.h_input_panel);
        // The panel calls back through these two fields, both set to this activity.
        this.inputPanel.listener = this;
        this.inputPanel.clickCallback = this;
        this.searchToolbar = findViewById(R.id.h_search_toolbar);
        this.contactPanel = findViewById(R.id.h_contact_panel);
        this.messageList = findViewById(R.id.h_message_list);
        ContactSelectionListFragment fragment = new ContactSelectionListFragment();
        // The activity shares the fragment's selection holder, so choices made in the list are the
        // ones run reads.
        this.contactSelection = fragment.selection;
        this.contactSelection.listener = this;
        this.contactTask = new ContactTask();
        // commitNow attaches both before onCreate goes on; ContactTask is added with no container,
        // so it has no view.
        getFragmentManager().beginTransaction().add(R.id.h_contact_list, fragment).add(this.contactTask, null).commitNow();
        ((ContactFilterToolbar) findViewById(R.id.h_contact_filter)).listener = new ContactListHolder(new ContactListFragmentHolder(fragment));
        this.dcContext = DcContext.open(this);
        this.chatId = getIntent().getIntExtra("chat_id", 0);
        if (this.chatId == 0) {
            this.chatId = this.dcContext.createGroupChat();
        }
        // One row per existing message, in the order getChatMsgs returns them.
        for (int msgId : this.dcContext.getChatMsgs(this.chatId, 0, 0)) {
            addMessage(msgId);
        }
        this.captureState = new CameraCaptureState(new AttachmentFile(new File(getCacheDir(), "captures")));
    }

    private void addMessage(int msgId) {
        // Inflated with the list for its layout parameters but not attached, since addView
        // attaches it next.
        MessageItemView item = (MessageItemView) getLayoutInflater().inflate(R.layout.h_message_item, this.messageList, false);
        // Every row shares the selection set, and this activity is passed for both remaining
        // arguments.
        item.bind(this.dcContext.getMsg(msgId), this.selection, this, this);
        this.messageList.addView(item);
    }

    // A message clicked.
    @Override
    public void onClick(View view) {
        // The cast needs the clicked view to be a message row; its text is quoted under the h_you
        // label.
        this.inputPanel.setQuote(getString(R.string.h_you), ((MessageItemView) view).message.getText());
    }

    @Override
    public void onSendClicked() {
        // Trimmed, so a draft of only spaces sends nothing.
        String text = this.composeText.getText().toString().trim();
        if (text.isEmpty()) {
            return;
        }
        // The id sendTextMsg returns gives the new message its row at the end.
        addMessage(this.dcContext.sendTextMsg(this.chatId, text));
        // With a quote showing, the draft is left for the flag and clearQuote to handle; otherwise
        // the text box is emptied here.
        if (this.inputPanel.quoteView.getVisibility() == View.VISIBLE) {
            this.clearDraftOnQuoteHide = true;
            this.inputPanel.clearQuote();
        } else {
            this.composeText.setText("");
        }
    }

    @Override
    public void onClicked() {
        this.contactPanel.setVisibility(this.contactPanel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onAttachmentClicked(Attachment attachment) {
        // The attachment's name and size go on the builder; the single OK button has no action of
        // its own.
        g.k_2 builder = new g.k_2(this);
        builder.a.title = attachment.name;
        builder.a.f = attachment.size;
        builder.setPositiveButton(R.string.ok, null).d();
    }

    // The contact panel's choices: 0 adds the contact to the chat, 1 removes it.
    @Override
    public void run() {
        List<Integer> removed = new ArrayList<>();
        List<Integer> added = new ArrayList<>();
        SparseIntArray choices = this.contactSelection.choices;
        // E.g. choices {5: 0, 7: 1} give added [5] and removed [7].
        for (int i = 0; i < choices.size(); i++) {
            (choices.valueAt(i) == 0 ? added : removed).add(choices.keyAt(i));
        }
        // Cleared before the update so a later run does not apply the same choices again.
        choices.clear();
        new ChatContactsTask(this.dcContext, this.chatId).update(removed, added);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Each string id is both item id and title, which is why onOptionsItemSelected switches on
        // string ids.
        for (int title : new int[] {R.string.h_search, R.string.h_resend, R.string.h_add_to_home, R.string.h_camera, R.string.h_call, R.string.h_edit_image}) {
            menu.add(0, title, 0, title);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.string.h_resend:
                int[] msgIds = this.dcContext.getChatMsgs(this.chatId, 0, 0);
                int failed = 0;
                // Failed ids are packed into the front of the array, then copied out; e.g. ids [4,
                // 5, 6] with only 5 failed give [5].
                for (int msgId : msgIds) {
                    if (this.dcContext.getMsg(msgId).isFailed()) {
                        msgIds[failed++] = msgId;
                    }
                }
                this.contactTask.resend(this.dcContext, Arrays.copyOf(msgIds, failed));
                return true;
            case R.string.h_add_to_home:
                // The shortcut reopens this chat with the chat_id extra onCreate reads; its id is
                // chat_ plus the chat id, e.g. chat_12.
                Intent chat = new Intent(this, ConversationActivity.class).setAction(Intent.ACTION_VIEW).putExtra("chat_id", this.chatId);
                new ShortcutTask(this, new ShortcutSpec("chat_" + this.chatId, getTitle().toString(), chat), null).run();
                return true;
            case R.string.h_camera:
                // REQUEST_CODE goes with the capture so onActivityResult can match the returned
                // picture.
                new DispatchRunnable(this.captureState, this, REQUEST_CODE, 2).run();
                return true;
            case R.string.h_call:
                // The call receives the chat id as a decimal string in the hash extra.
                startActivity(new Intent(this, CallActivity.class).putExtra("hash", String.valueOf(this.chatId)));
                return true;
            case R.string.h_edit_image:
                startActivity(new Intent(this, CanvasEditor.class));
                return true;
            default:
                // Any item not matched above, which includes search, shows the search toolbar.
                this.searchToolbar.display();
                return true;
        }
    }

    // The camera's picture is sent as an image; the next capture takes a new file.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            // imageCaptureUri must still hold the capture's location; its path is sent as an image
            // message.
            addMessage(this.dcContext.sendFileMsg(this.chatId, DcMsg.DC_MSG_IMAGE, this.captureState.imageCaptureUri.getPath()));
            this.captureState.imageCaptureUri = null;
        }
    }
}
