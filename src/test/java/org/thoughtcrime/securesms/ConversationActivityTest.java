package org.thoughtcrime.securesms;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.*;
import android.view.*;
import android.widget.TextView;
import com.b44t.messenger.*;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;
import org.thoughtcrime.securesms.components.*;

@RunWith(RobolectricTestRunner.class)
public class ConversationActivityTest {
    private final DcContext dc = DcContext.open(RuntimeEnvironment.getApplication());
    private final int chat = dc.createGroupChat();
    private ConversationActivity a;

    private void start() {
        a = Robolectric.buildActivity(ConversationActivity.class, new Intent().putExtra("chat_id", chat)).setup().get();
    }

    private static AlertDialog click(View v) {
        v.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private View item(int i) {
        return a.messageList.getChildAt(i);
    }

    private CharSequence help(int i) {
        return shadowOf(click(click(item(i)).getButton(AlertDialog.BUTTON_NEUTRAL))).getMessage();
    }

    @Test
    public void quoteDraftClearedOnce() {
        dc.addContactToChat(chat, dc.createContact("bob"));
        dc.sendTextMsg(chat, "hi");
        start();
        var am = shadowOf(a.getSystemService(android.view.accessibility.AccessibilityManager.class));
        am.setEnabled(true);
        am.setTouchExplorationEnabled(true);
        var quote = a.inputPanel.quoteView;
        click(item(0));
        assertEquals(1, a.selection.size());
        assertEquals("You: hi", quote.getText());
        a.composeText.setText("re");
        a.inputPanel.sendButton.performClick();
        assertEquals(0.8f, a.inputPanel.sendButton.getScaleY(), 0.01f);
        click(quote);
        assertEquals(View.GONE, quote.getVisibility());
        assertEquals(1, quote.getLayoutParams().height);
        assertEquals(0, a.composeText.length());
        click(item(0));
        a.composeText.setText("draft");
        a.inputPanel.clearQuote();
        click(quote);
        assertEquals(5, a.composeText.length());
    }

    @Test
    public void contactFilterAndSearch() {
        dc.createContact("ann");
        dc.createContact("bob");
        start();
        ContactFilterToolbar bar = a.findViewById(R.id.h_contact_filter);
        assertTrue(bar.getTouchDelegate().onTouchEvent(MotionEvent.obtain(0, 0, 0, 20, 20, 0)));
        click(a.findViewById(R.id.h_attach_button));
        assertEquals(View.VISIBLE, a.contactPanel.getVisibility());
        var list = (ViewGroup) ((ViewGroup) a.findViewById(R.id.h_contact_list)).getChildAt(0);
        bar.searchText.setText("b");
        assertEquals("bob", ((TextView) list.getChildAt(0)).getText());
        assertEquals(View.VISIBLE, bar.clearAction.getVisibility());
        click(bar.clearAction);
        assertEquals(2, list.getChildCount());
        assertEquals(View.INVISIBLE, bar.clearAction.getVisibility());
        shadowOf(a).clickMenuItem(0);
        click(a.findViewById(R.id.h_search_close));
        assertEquals(View.INVISIBLE, a.searchToolbar.getVisibility());
    }

    @Test
    public void interceptedClickDialogs() {
        var lost = dc.getMsg(dc.sendTextMsg(chat, "x"));
        dc.addInfoMsg(chat, "y", 50);
        dc.addInfoMsg(chat, "z", 13);
        start();
        click(item(0));
        assertEquals(lost.getError(), ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.error_text)).getText());
        assertEquals(a.getString(R.string.h_help_relay), help(1));
        assertEquals(a.getString(R.string.h_help_protected), help(2));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void attachmentsAndThumbnail() {
        dc.sendFileMsg(chat, DcMsg.DC_MSG_FILE, "/d.txt");
        dc.sendFileMsg(chat, DcMsg.DC_MSG_WEBXDC, "/w.xdc");
        dc.sendFileMsg(chat, DcMsg.DC_MSG_IMAGE, "/p.png");
        start();
        assertEquals("d.txt", shadowOf(click(item(0).findViewById(R.id.h_document))).getTitle());
        assertEquals("w.xdc", shadowOf(click(item(1).findViewById(R.id.h_webxdc))).getTitle());
        View thumbnail = item(2).findViewById(R.id.h_thumbnail);
        thumbnail.setBackgroundColor(Color.RED);
        var shown = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        thumbnail.draw(new Canvas(shown));
        assertEquals(0, shown.getPixel(0, 0));
        assertEquals(Color.RED, shown.getPixel(20, 20));
    }
}
