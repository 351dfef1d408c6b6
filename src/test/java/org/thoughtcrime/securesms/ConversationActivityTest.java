/*
 * Robolectric tests of ConversationActivity against a DcContext: each test seeds its group chat
 * through DcContext calls, launches the activity on it with start, then drives views and checks
 * views, dialogs, toasts, started intents and chat state. The helpers chain: item picks a row of
 * messageList, click clicks, runs a second of main-looper work and returns the newest AlertDialog,
 * and help clicks through two such dialogs.
 */
package org.thoughtcrime.securesms;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import static app.dispatch2.DispatchTaskTest.await;

import android.app.*;
import android.content.Intent;
import android.content.pm.ShortcutManager;
import android.graphics.*;
import android.view.*;
import android.widget.TextView;
import conversation.MessageItemView;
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
    /**
     * JUnit makes a new instance for each test, so each test opens a DcContext and creates its own
     * group chat here.
     */
    private final DcContext dc = DcContext.open(RuntimeEnvironment.getApplication());
    private final int chat = dc.createGroupChat();
    private ConversationActivity a;

    private void start() {
        // setup runs create, start and resume and shows the activity; the chat goes in the int
        // extra chat_id.
        a = Robolectric.buildActivity(ConversationActivity.class, new Intent().putExtra("chat_id", chat)).setup().get();
    }

    private static AlertDialog click(View v) {
        v.performClick();
        // Runs work the click posted, including delayed work due within a second, before the
        // dialog is read; if the click opened none, the result is null or an older dialog.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private View item(int i) {
        return a.messageList.getChildAt(i);
    }

    private CharSequence help(int i) {
        // Clicks row i, then the neutral button of the dialog that opens, and returns the message
        // of the dialog that the second click opens.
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
        // Read right after the click, without idling the looper, the send button is scaled to 0.8.
        assertEquals(0.8f, a.inputPanel.sendButton.getScaleY(), 0.01f);
        // After a send, clicking the quote hides it, sets its height to 1 and leaves the compose
        // text empty.
        click(quote);
        assertEquals(View.GONE, quote.getVisibility());
        assertEquals(1, quote.getLayoutParams().height);
        assertEquals(0, a.composeText.length());
        click(item(0));
        a.composeText.setText("draft");
        // With the quote cleared directly, a later click on the quote view keeps the draft:
        // "draft" stays at 5 characters.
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
        click(a.findViewById(R.id.h_attach_button));
        assertEquals(View.VISIBLE, a.contactPanel.getVisibility());
        var clear = new Rect();
        bar.clearAction.getHitRect(clear);
        // A down event (action 0) 20 pixels left of the clear action's hit rect must still be
        // taken by the toolbar's touch delegate, so its touch area reaches past the button.
        assertTrue(bar.getTouchDelegate().onTouchEvent(MotionEvent.obtain(0, 0, 0, clear.left - 20, clear.top, 0)));
        var list = (ViewGroup) ((ViewGroup) a.findViewById(R.id.h_contact_list)).getChildAt(0);
        bar.searchText.setText("b");
        assertEquals("bob", ((TextView) list.getChildAt(0)).getText());
        assertEquals(View.VISIBLE, bar.clearAction.getVisibility());
        // Clearing the search brings back both contacts and hides the clear action as INVISIBLE,
        // which keeps its layout space.
        click(bar.clearAction);
        assertEquals(2, list.getChildCount());
        assertEquals(View.INVISIBLE, bar.clearAction.getVisibility());
        shadowOf(a).clickMenuItem(R.string.h_search);
        click(a.findViewById(R.id.h_search_close));
        assertEquals(View.INVISIBLE, a.searchToolbar.getVisibility());
        shadowOf(a).clickMenuItem(R.string.h_search);
        // Closing without idling and reopening at once means the close has not finished; after
        // idling, the toolbar must still end VISIBLE at alpha 1.
        a.findViewById(R.id.h_search_close).performClick();
        shadowOf(a).clickMenuItem(R.string.h_search);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, a.searchToolbar.getVisibility());
        assertEquals(1, a.searchToolbar.getAlpha(), 0);
    }

    @Test
    public void contactChoicesChangeMembers() throws Exception {
        dc.createContact("bob");
        start();
        assertEquals("Normal mail", a.composeText.getHint().toString());
        click(a.findViewById(R.id.h_attach_button));
        View row = ((ViewGroup) ((ViewGroup) a.findViewById(R.id.h_contact_list)).getChildAt(0)).getChildAt(0);
        for (int choice = 0; choice < 2; choice++) {
            var dialog = shadowOf(click(row));
            assertEquals("Choose", dialog.getTitle());
            dialog.clickOnItem(choice);
            // Expected member count: 2 after choice 0 and 1 after choice 1; await polls until
            // getChatContacts reports it.
            int members = 2 - choice;
            await(() -> dc.getChatContacts(chat).length == members);
            a.composeText.setText("hi");
            a.inputPanel.sendButton.performClick();
            // Each pass adds one message at row choice: the one sent after choice 0 must not be
            // failed, the one sent after choice 1 must be.
            assertEquals(choice == 1, ((MessageItemView) item(choice)).message.isFailed());
        }
    }

    @Test
    public void resendShowsTheErrorThenDone() throws Exception {
        dc.sendTextMsg(chat, "x");
        start();
        shadowOf(a).clickMenuItem(R.string.h_resend);
        // Waits until the newest dialog is no longer a ProgressDialog, then expects an error
        // dialog showing the core's last error.
        await(() -> !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        AlertDialog error = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(dc.getLastError(), shadowOf(error).getMessage());
        assertNotNull(error.getButton(AlertDialog.BUTTON_POSITIVE));
        // That dialog must not be cancelable, and the task's own progress dialog must be closed by
        // then.
        assertFalse(shadowOf(ShadowDialog.getLatestDialog()).isCancelable());
        assertFalse(a.contactTask.progress.isShowing());
        dc.addContactToChat(chat, dc.createContact("bob"));
        shadowOf(a).clickMenuItem(R.string.h_resend);
        await(() -> ShadowToast.shownToastCount() > 0);
        assertEquals("Done", ShadowToast.getTextOfLatestToast());
        assertFalse(dc.getMsg(dc.getChatMsgs(chat, 0, 0)[0]).isFailed());
    }

    @Test
    public void menuOpensCallEditorAndShortcut() {
        start();
        shadowOf(a).clickMenuItem(R.string.h_call);
        assertEquals(String.valueOf(chat), shadowOf(a).getNextStartedActivity().getStringExtra("hash"));
        shadowOf(a).clickMenuItem(R.string.h_edit_image);
        assertEquals("editor.CanvasEditor", shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        shadowOf(a).clickMenuItem(R.string.h_add_to_home);
        // The first pinned shortcut must reopen this activity on this chat; a missing chat_id
        // would read as 0.
        Intent shortcut = a.getSystemService(ShortcutManager.class).getPinnedShortcuts().get(0).getIntent();
        assertEquals(chat, shortcut.getIntExtra("chat_id", 0));
        assertEquals(ConversationActivity.class.getName(), shortcut.getComponent().getClassName());
    }

    @Test
    public void cameraPictureSentAsImage() {
        start();
        var camera = a.getPackageManager().resolveActivity(a.getIntent(), 0);
        // The activity's own ResolveInfo is registered for IMAGE_CAPTURE, so the camera action
        // finds a handler.
        shadowOf(a.getPackageManager()).addResolveInfoForIntent(new Intent("android.media.action.IMAGE_CAPTURE"), camera);
        shadowOf(a).clickMenuItem(R.string.h_camera);
        shadowOf(a).clickMenuItem(R.string.h_camera);
        Object first = shadowOf(a).getNextStartedActivityForResult().intent.getParcelableExtra("output");
        Intent capture = shadowOf(a).getNextStartedActivityForResult().intent;
        // Two camera runs give two for-result intents, taken in order; both must name the same
        // output Uri.
        assertEquals(first, capture.getParcelableExtra("output"));
        // RESULT_OK with null data for the second capture sends the file at that Uri.
        shadowOf(a).receiveResult(capture, Activity.RESULT_OK, null);
        DcMsg sent = ((MessageItemView) item(0)).message;
        assertEquals(DcMsg.DC_MSG_IMAGE, sent.getType());
        assertEquals(((android.net.Uri) first).getPath(), sent.getFile());
        assertEquals(View.VISIBLE, item(0).findViewById(R.id.h_thumbnail).getVisibility());
    }

    @Test
    public void interceptedClickDialogs() {
        var lost = dc.getMsg(dc.sendTextMsg(chat, "x"));
        dc.addInfoMsg(chat, "y", 50);
        dc.addInfoMsg(chat, "z", 13);
        start();
        click(item(0));
        // Clicking the sent message's row shows a dialog whose error_text is that message's error.
        assertEquals(lost.getError(), ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.error_text)).getText());
        assertEquals(a.getString(R.string.h_help_relay), help(1));
        assertEquals(a.getString(R.string.h_help_protected), help(2));
    }

    /**
     * Native graphics makes draw write real pixels into the bitmap, which the pixel checks need.
     */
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
        // A new ARGB_8888 bitmap is all 0, so the view leaves pixel (0,0) unpainted despite its
        // red background, while (20,20) shows red.
        assertEquals(0, shown.getPixel(0, 0));
        assertEquals(Color.RED, shown.getPixel(20, 20));
    }
}
