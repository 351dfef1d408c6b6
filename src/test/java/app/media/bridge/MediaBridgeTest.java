/*
 * Robolectric tests that wrap many kinds of delegate in MediaBridge, each with an int, and check
 * what the bridged calls do to that delegate. The record proxies stand in for callback interfaces
 * and log each call, so tests can assert both call order and arguments. Posted work runs only when
 * a test calls idle, which advances virtual time on the main looper.
 */
package app.media.bridge;

import static org.junit.Assert.*;

import android.content.Context;
import android.media.*;
import android.media.browse.MediaBrowser;
import android.media.session.*;
import android.net.Uri;
import android.os.*;
import android.service.media.ResultProbe;
import android.support.v4.media.MediaBrowserCompat$MediaItem;
import android.view.Window;

import androidx.appcompat.widget.*;
import androidx.fragment.app.D_2;
import androidx.lifecycle.L_2;

import core.*;
import holders.HandlerHolder;
import menu.*;

import java.lang.reflect.Proxy;
import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLooper;
import org.thoughtcrime.securesms.R;

@RunWith(RobolectricTestRunner.class)
public class MediaBridgeTest {
    /**
     * Prefix of the action names sent to the session controller; its 40 characters are what
     * substring(40) strips in the transport test.
     */
    static final String ACTION = "android.support.v4.media.session.action.";
    final Context context = RuntimeEnvironment.getApplication();
    /**
     * Proxies append invoked method names here and tests add markers such as 199 or delivered
     * errors, so one list shows how they interleave.
     */
    final List<Object> log = new ArrayList<>();
    final List<Object[]> args = new ArrayList<>();
    /**
     * Value every proxied boolean method returns; a test flips it between calls to steer callers.
     */
    boolean answer;

    interface Recorder extends PresenterCallback, MenuCallback, D_2.Host, Window.Callback {
    }

    /**
     * Returns answer for boolean methods and 0 for int methods, since null for a primitive return
     * type would fail on unboxing; every other method gets null.
     */
    Object record(Class type) {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, (p, m, a) -> {
            log.add(m.getName());
            args.add(a);
            return m.getReturnType() == boolean.class ? answer : m.getReturnType() == int.class ? 0 : null;
        });
    }

    /**
     * Writes a platform MediaItem with this id and flags 2, then rewinds to 0 so the parcel can be
     * read from its start.
     */
    static Parcel item(String id) {
        Parcel parcel = Parcel.obtain();
        new MediaBrowser.MediaItem(new MediaDescription.Builder().setMediaId(id).build(), 2).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return parcel;
    }

    static void idle(long ms) {
        ShadowLooper.idleMainLooper(ms, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    @Test
    public void audioAttributes() {
        assertEquals(12, new MediaBridge(24).withUsage(16).createAttributes().audioAttributes.getUsage());
        AudioAttributes spec = (AudioAttributes) new MediaBridge(new AudioAttributesSpec(2, 0, 1, 3, 1)).delegate;
        assertEquals(3, spec.getAllowedCapturePolicy());
        assertEquals(1, spec.getSpatializationBehavior());
        MediaBridge flags = new MediaBridge(0);
        // Only the call with true leaves an entry, so the map ends up holding just 5=true.
        flags.setVolume(3, false);
        flags.setVolume(5, true);
        assertEquals("{5=true}", ((mediautil.FlagBuilder) flags.delegate).flags.toString());
    }

    @Test
    public void transportActionsAndRejectedInput() {
        MediaSession.Token token = new MediaSession.Token(0, (ISessionController) record(ISessionController.class));
        MediaBridge controls = new MediaBridge(new MediaController(context, token).getTransportControls(), 0);
        // Drops calls made while setting up the controller, leaving only the calls below.
        args.clear();
        Bundle extras = new Bundle();
        extras.putInt("android.support.v4.media.session.ARGUMENT_MEDIA_ATTRIBUTE", 1);
        controls.prepare();
        controls.prepareFromMediaId("id", null);
        controls.prepareFromSearch("q", null);
        controls.prepareFromUri(Uri.EMPTY, null);
        // A null uri and a negative speed pass, while Uri.EMPTY and speed 0 are rejected below.
        controls.playFromUri(null, null);
        controls.setPlaybackSpeed(-2f);
        controls.sendCustomAction(ACTION + "FOLLOW", extras);
        assertThrows(IllegalArgumentException.class, () -> controls.playFromUri(Uri.EMPTY, null));
        assertThrows(IllegalArgumentException.class, () -> controls.setPlaybackSpeed(0f));
        assertThrows(IllegalArgumentException.class, () -> controls.sendCustomAction(ACTION + "UNFOLLOW", new Bundle()));
        // Each accepted call arrives as a custom action named in argument 1; cutting the ACTION
        // prefix leaves seven names in call order and none from the three rejected calls.
        assertEquals("[PREPARE, PREPARE_FROM_MEDIA_ID, PREPARE_FROM_SEARCH, PREPARE_FROM_URI, PLAY_FROM_URI, SET_PLAYBACK_SPEED, FOLLOW]",
                args.stream().map(a -> ((String) a[1]).substring(40)).toList().toString());
    }

    @Test
    public void browserChildrenAndResults() throws Exception {
        List<Message> got = new ArrayList<>();
        // The handler keeps copies because the looper recycles each message after dispatch.
        MediaBridge browser = new MediaBridge(new Messenger(new Handler(Looper.getMainLooper(), m -> got.add(Message.obtain(m)))), 0);
        browser.sendChildren("id", List.of(MediaBrowserCompat$MediaItem.CREATOR.createFromParcel(item("m"))), null);
        browser.sendChildren("id", null, null);
        idle(0);
        Bundle data = got.get(0).getData();
        MediaBrowserCompat$MediaItem child = (MediaBrowserCompat$MediaItem) data.getParcelableArrayList("data_media_item_list").get(0);
        assertEquals("3 2 id m", got.get(0).what + " " + got.get(0).arg1 + " " + data.getString("data_media_item_id") + " " + child.description.mediaId);
        assertFalse(got.get(1).getData().containsKey("data_media_item_list"));

        ResultProbe list = new ResultProbe(), one = new ResultProbe(), other = new ResultProbe();
        // A list of parcels arrives as a list of MediaItems, a single parcel as one MediaItem, and
        // a String as null.
        new MediaBridge(list.result, 0).sendResult(List.of(item("a"), item("b")));
        new MediaBridge(one.result, 0).sendResult(item("c"));
        new MediaBridge(other.result, 0).sendResult("x");
        assertEquals("b c null", ((List<MediaBrowser.MediaItem>) list.sent).get(1).getMediaId() + " " + ((MediaBrowser.MediaItem) one.sent).getMediaId() + " " + other.sent);
    }

    @Test
    public void menuCallbacks() {
        Recorder recorder = (Recorder) record(Recorder.class);
        MenuModel root = new MenuModel(context);
        MenuItemModel item = (MenuItemModel) root.addSubMenu("s").getItem();
        root.presenter = recorder;
        root.callback = recorder;
        CascadingPopup popup = new CascadingPopup();
        popup.showingMenus.add(new MenuEntry(root));
        popup.showingMenus.add(new MenuEntry(root));
        MediaBridge cascade = new MediaBridge(popup, 0);
        // The open is delayed: nothing is logged in the first 199 ms, as the 199 marker before
        // onCloseMenu shows, and it fires on the 200th.
        cascade.postMenuOpen(root, item);
        idle(199);
        log.add(199);
        idle(1);
        cascade.postMenuOpen(root, item);
        // Closing the submenu right after a second post cancels it, so the next 1000 ms log
        // nothing.
        cascade.onSubMenuClosed(root, item);
        idle(1000);

        ActionMenuView menuView = new ActionMenuView();
        Toolbar toolbar = new Toolbar(context);
        menuView.itemClickListener = new widgetmenu.ToolbarItemListener(toolbar);
        toolbar.b0.c.add(new D_2(recorder));
        toolbar.menuCallback = new actionbar.ToolbarCallbackBridge(new appbar.ToolbarMenuHost(context, recorder));
        MediaBridge view = new MediaBridge(menuView, 0);
        // The selection result follows the proxy's answer, false first and then true.
        assertFalse(view.onSubMenuItemSelected(root, item));
        answer = true;
        assertTrue(view.onSubMenuItemSelected(root, item));
        assertEquals("[199, onCloseMenu, onSubMenuItemSelected, o, onMenuItemSelected, o]", log.toString());
    }

    @Test
    public void viewModelFactoryAndExtras() {
        MediaBridge factory = new MediaBridge(new ViewModelInitializer[]{new ViewModelInitializer(String.class), new ViewModelInitializer(L_2.class)});
        assertTrue(factory.create(L_2.class, null) instanceof L_2);
        assertThrows(IllegalArgumentException.class, () -> factory.create(Integer.class, null));
        assertThrows(UnsupportedOperationException.class, () -> factory.create(L_2.class));
        MutableExtras first = new MutableExtras();
        first.payload.put("k", 1);
        // The copy gets its own payload map, so entries added later stay out of the original.
        MutableExtras copy = new MutableExtras(first);
        copy.payload.put("x", 2);
        assertEquals("{k=1} {k=1, x=2}", first.payload + " " + copy.payload);
    }

    @Test
    public void playbackMessageSinkErrorAndSignature() {
        Handler handler = new Handler(Looper.getMainLooper());
        playback.StateNotifier notifier = new playback.StateNotifier(handler);
        MediaBridge playback = new MediaBridge(notifier, 0);
        playback.notifyPlaybackChanged();
        assertFalse(handler.hasMessages(R.id.message_code));
        notifier.enabled = true;
        playback.notifyPlaybackChanged();
        assertTrue(handler.hasMessages(R.id.message_code));

        Exception error = new Exception();
        // With a handler the error is posted and arrives only on idle; with a null handler it
        // never arrives, so the log ends with one error.
        new MediaBridge(new AudioRenderer(new HandlerHolder(handler, log::add)), 0).onSinkError(error);
        new MediaBridge(new AudioRenderer(new HandlerHolder(null, log::add)), 0).onSinkError(error);
        assertTrue(log.isEmpty());
        idle(0);
        assertEquals(List.of(error), log);

        Object play = new signatures.SignatureInfo(void.class, String.class, "play", new Class[]{int.class, String.class});
        // The signature renders with simple class names for the return, declaring and parameter
        // types.
        assertEquals("execution(void String.play(int, String))", new MediaBridge(play, 4).toString());
    }
}
