package org.thoughtcrime.securesms;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.ui.listeners.InputPanelListener;

import attachments.Attachment;
import attachments.AttachmentClickListener;

import com.b44t.messenger.DcContext;
import com.b44t.messenger.DcMsg;

import contacts.ContactListHolder;

import conversation.MessageItemView;

import holder.ContactListFragmentHolder;

import java.util.HashSet;
import java.util.Set;

import org.thoughtcrime.securesms.components.ContactFilterToolbar;
import org.thoughtcrime.securesms.components.InputPanel;
import org.thoughtcrime.securesms.components.SearchToolbar;

/**
 * A chat (extra "chat_id", else a new one); a clicked message is quoted, attach shows the contacts.
 */
public class ConversationActivity extends Activity implements InputPanelListener, InputPanel.ClickCallback, AttachmentClickListener, View.OnClickListener {
    public EditText composeText;
    public boolean clearDraftOnQuoteHide;
    public InputPanel inputPanel;
    public SearchToolbar searchToolbar;
    public View contactPanel;
    public LinearLayout messageList;
    public final Set<DcMsg> selection = new HashSet<>();
    public DcContext dcContext;
    public int chatId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.h_conversation);
        this.composeText = findViewById(R.id.h_compose_text);
        this.inputPanel = findViewById(R.id.h_input_panel);
        this.inputPanel.listener = this;
        this.inputPanel.clickCallback = this;
        this.searchToolbar = findViewById(R.id.h_search_toolbar);
        this.contactPanel = findViewById(R.id.h_contact_panel);
        this.messageList = findViewById(R.id.h_message_list);
        ContactSelectionListFragment fragment = new ContactSelectionListFragment();
        getFragmentManager().beginTransaction().add(R.id.h_contact_list, fragment).commitNow();
        ((ContactFilterToolbar) findViewById(R.id.h_contact_filter)).listener = new ContactListHolder(new ContactListFragmentHolder(fragment));
        this.dcContext = DcContext.open(this);
        this.chatId = getIntent().getIntExtra("chat_id", 0);
        if (this.chatId == 0) {
            this.chatId = this.dcContext.createGroupChat();
        }
        for (int msgId : this.dcContext.getChatMsgs(this.chatId, 0, 0)) {
            addMessage(msgId);
        }
    }

    private void addMessage(int msgId) {
        MessageItemView item = (MessageItemView) getLayoutInflater().inflate(R.layout.h_message_item, this.messageList, false);
        item.bind(this.dcContext.getMsg(msgId), this.selection, this, this);
        this.messageList.addView(item);
    }

    // A message clicked.
    @Override
    public void onClick(View view) {
        this.inputPanel.setQuote(getString(R.string.h_you), ((MessageItemView) view).message.getText());
    }

    @Override
    public void onSendClicked() {
        String text = this.composeText.getText().toString().trim();
        if (text.isEmpty()) {
            return;
        }
        addMessage(this.dcContext.sendTextMsg(this.chatId, text));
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
        g.k_2 builder = new g.k_2(this);
        builder.a.title = attachment.name;
        builder.a.f = attachment.size;
        builder.setPositiveButton(R.string.ok, null).d();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(R.string.h_search);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        this.searchToolbar.display();
        return true;
    }
}
