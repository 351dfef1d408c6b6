/*
 * Sends a Markdown text into a new group chat, opens ConversationActivity on that chat, and checks
 * the rendered body text and its spans. A second test calls MediaBridge.renderMarkdown directly
 * with edge inputs.
 */
package conversation;

import static org.junit.Assert.*;
import android.app.Application;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.*;
import android.widget.TextView;
import app.media.bridge.MediaBridge;
import com.b44t.messenger.DcContext;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.thoughtcrime.securesms.*;

@RunWith(RobolectricTestRunner.class)
public class MessageItemViewTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void messageShownAsMarkdown() {
        DcContext dc = DcContext.open(app);
        int chatId = dc.createGroupChat();
        dc.sendTextMsg(chatId, "## Title\n\n_em_ **bold** `code` [site](/a) <http://b.org> \\* &amp; <i>  \nnext\n> quote\n\n1. one\n2. two\n\n```\nx\n```");
        ConversationActivity activity = Robolectric.buildActivity(ConversationActivity.class, new Intent().putExtra("chat_id", chatId)).setup().get();
        // The first child of the message list holds the message just sent.
        Spanned text = (Spanned) ((TextView) activity.messageList.getChildAt(0).findViewById(R.id.h_message_body)).getText();

        // Markup is stripped: heading and emphasis marks vanish and the link keeps only its label.
        // The autolink shows its URL, while \* and &amp; become * and &. The raw <i> stays as
        // text, the two trailing spaces become a line break, and the code fence leaves only x.
        assertEquals("Title\n\nem bold code site http://b.org * & <i>\nnext\n\nquote\n\n1. one\n2. two\n\nx", text.toString());
        StringBuilder spans = new StringBuilder();
        for (Object span : text.getSpans(0, text.length(), Object.class)) {
            // Each span is written as class name and covered text, in getSpans order, so the full
            // set can be compared as one string.
            spans.append(span.getClass().getSimpleName() + " " + text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)) + ";");
        }
        assertEquals("RelativeSizeSpan Title;StyleSpan Title;StyleSpan em;StyleSpan bold;TypefaceSpan code;URLSpan site;URLSpan http://b.org;TypefaceSpan <i>;QuoteSpan quote;Standard 1. one;Standard 2. two;TypefaceSpan x;Standard x;", spans.toString());
        // Offset 7 falls in "em"; its StyleSpan has style 2, which is Typeface.ITALIC.
        assertEquals(2, text.getSpans(7, 8, StyleSpan.class)[0].getStyle());
        // Offset 21 falls inside "site", whose URLSpan keeps the relative target "/a".
        assertEquals("/a", text.getSpans(21, 22, URLSpan.class)[0].getURL());
    }

    @Test
    public void emptyResultGivesInputNullThrows() {
        // A lone link reference definition stays literal and empty input gives empty output. CRLF
        // becomes a single newline, and null throws NullPointerException.
        assertEquals("[x]: /u", MediaBridge.renderMarkdown(app, "[x]: /u").toString());
        assertEquals("", MediaBridge.renderMarkdown(app, "").toString());
        assertEquals("a\nb", MediaBridge.renderMarkdown(app, "a\r\nb").toString());
        assertThrows(NullPointerException.class, () -> MediaBridge.renderMarkdown(app, null));
    }
}
