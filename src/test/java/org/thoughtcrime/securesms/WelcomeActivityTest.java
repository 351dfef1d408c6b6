/*
 * Walks from WelcomeActivity's menu through the relay screens: the relays intent it starts is
 * replayed into RelayListActivity after a.org is added to the core's relays, a click on row 0
 * yields the intent for EditRelayActivity, and saving b.org there must replace a.org in the list
 * once the list activity is paused and resumed.
 */
package org.thoughtcrime.securesms;

import static app.dispatch2.DispatchTaskTest.await;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.*;
import com.b44t.messenger.DcContext;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.thoughtcrime.securesms.relay.*;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    @Test
    public void menuOpensChatAndRelaysWhoseRowIsEdited() throws Exception {
        WelcomeActivity welcome = Robolectric.setupActivity(WelcomeActivity.class);
        shadowOf(welcome).clickMenuItem(R.string.j_chat);
        assertEquals(ConversationActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        shadowOf(welcome).clickMenuItem(R.string.j_relays);
        Intent relays = shadowOf(welcome).getNextStartedActivity();
        // Added after the relays intent is taken and before the list is built, so the list loads
        // it.
        DcContext.open(welcome).relays.add("a.org");
        var list = Robolectric.buildActivity(RelayListActivity.class, relays).setup();
        // The adapter is awaited rather than read at once, until it has a row.
        await(() -> list.get().adapter.getCount() > 0);
        ListView rows = (ListView) ((ViewGroup) list.get().findViewById(android.R.id.content)).getChildAt(0);
        shadowOf(rows).performItemClick(0);
        Intent edit = shadowOf(list.get()).getNextStartedActivity();
        assertEquals("a.org", edit.getStringExtra("relay"));
        EditRelayActivity editor = Robolectric.buildActivity(EditRelayActivity.class, edit).setup().get();
        ((EditText) editor.findViewById(R.id.h_relay_text)).setText("b.org");
        editor.findViewById(R.id.h_relay_save).performClick();
        // Pause then resume lets the list reload after the edit.
        list.pause().resume();
        await(() -> list.get().adapter.relays.contains("b.org"));
        // Exactly one relay remains: the edit replaced a.org rather than adding b.org beside it.
        assertEquals(List.of("b.org"), list.get().adapter.relays);
    }
}
