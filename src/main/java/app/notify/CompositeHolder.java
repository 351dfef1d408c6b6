/*
 * Bundles four untyped slots (callback, context, state and extra) that different constructors fill
 * for unrelated jobs, and each method casts the slots to the types its own job expects. One setup
 * adapts platform action-mode callbacks by reusing cached mode and menu wrappers. Another runs a
 * depth-first dependency sort, and another walks a node tree, appending text and spans. Kind 4
 * schedules timeouts for timed records on a main-looper handler, and others cache permission
 * checks, reach a browse service or cancel a view animation. Callers must use only the methods
 * matching the constructor they chose, or the casts fail.
 */
package app.notify;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.util.SparseArray;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.W_2;

import app.ui.listeners.TaggedHolder;

import backends.BackendLookup;
import browse.BrowseService;
import browse.ConnectionRecord;
import browse.ItemMetadata;
import browse.PlatformBrowseService;
import browse.RemoteInfo;
import callbacks.HandlerCallback;
import cancel.CancelListener;
import collections.CompactLongMap;
import collections.CompactMap;
import collections.SimpleMap;
import factories.DataFactory;
import factories.MediaFactory;
import factories.PlannerSource;
import inject.ValueFactory;
import lists.ArrayFrozenList;
import lists.FrozenList;
import menuitems.ItemModel;
import menus.MenuItemWrapper;
import menu.MenuModel;
import menus.MenuWrapper;
import modes.Mode;
import modes.ModeCallback;
import modes.ModeWrapper;
import pools.ObjectPool;
import popup.RecordCallback;
import popup.RecordHost;
import popup.TimedRecord;
import mapping.KindedMapBuilder;
import providers.ValueSource;
import render.NodeRenderer;
import render.SpanBuilder;
import scheduling.EventScheduler;
import scheduling.WorkPlanner;
import spans.SpanFactory;
import storage.StoreGuard;
import tree.TreeNode;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.Executor;

public class CompositeHolder implements CancelListener, ValueFactory, ModeCallback {
    public Object callback;
    public Object context;

    /**
     * Lazily built by getInstance with kind 0, which falls to the default branch: callback,
     * context and state are null, and extra is an ArrayDeque.
     */
    public static CompositeHolder instance;
    /**
     * Lazily built kind-4 holder whose context is the main-looper Handler used by scheduleTimeout,
     * pauseTimeout and resumeTimeout, and whose callback is their lock.
     */
    public static CompositeHolder alternateInstance;
    public Object state;
    public Object extra;

    public CompositeHolder() {
    }

    public CompositeHolder(Object callback, Object context, Object state, Object extra) {
        this.callback = callback;
        this.context = context;
        this.state = state;
        this.extra = extra;
    }

    /**
     * Action-mode adapter layout: state is the list of ModeWrapper objects found by identity in
     * wrapActionMode, and extra maps each raw menu to its MenuWrapper, so repeated callbacks reuse
     * the same wrappers.
     */
    public CompositeHolder(Context context, ActionMode.Callback callback) {
        this.context = context;
        this.callback = callback;
        this.state = new ArrayList();
        this.extra = new SimpleMap(0);
    }

    /**
     * Browse layout: extra holds the service read by getResultSender and startService, and
     * callback starts as an empty list.
     */
    public CompositeHolder(BrowseService service) {
        this.extra = service;
        this.callback = new ArrayList<>();
    }

    public CompositeHolder(ArrayFrozenList tracks, DataFactory hlsDataSourceFactory, MediaFactory mediaSourceFactory, ItemMetadata mediaMetadata) {
        FrozenList immutableList;
        // A null track list becomes the shared empty list, so callback is not left null by this
        // constructor.
        if (tracks != null) {
            immutableList = FrozenList.copyOf(tracks);
        } else {
            immutableList = ArrayFrozenList.EMPTY;
        }

        this.callback = immutableList;
        this.context = hlsDataSourceFactory;
        this.state = mediaSourceFactory;
        this.extra = mediaMetadata;
    }

    /**
     * The kind selects the slot layout. Kinds 1 and 2 fill all four slots, and kind 4 sets only
     * callback and context, leaving state and extra null. Any other value, such as 0 or 3, nulls
     * the first three slots and puts an ArrayDeque in extra.
     */
    public CompositeHolder(int kind) {
        switch (kind) {
            case 1:
                this.callback = new ObjectPool(10);
                this.context = new SimpleMap(0);
                this.state = new ArrayList();
                this.extra = new HashSet();
                break;
            
            case 2:
                this.callback = new CompactMap(0);
                this.context = new SparseArray();
                this.state = new CompactLongMap();
                this.extra = new CompactMap(0);
                break;

            case 4:
                this.callback = new Object();
                // The HandlerCallback receives this holder, so messages posted to this main-looper
                // handler, such as the what=0 timeouts from scheduleTimeout, are handled against
                // it.
                this.context = new Handler(Looper.getMainLooper(), new HandlerCallback(this, 1));
                break;

            default:
                this.callback = null;
                this.context = null;
                this.state = null;
                this.extra = new ArrayDeque();
                break;
        }
    }

    /**
     * Synchronized so that concurrent first calls create a single instance.
     */
    public static synchronized CompositeHolder getInstance() {
        if (instance == null) {
            instance = new CompositeHolder(0);
        }
        return instance;
    }

    public static CompositeHolder getAlternateInstance() {
        if (alternateInstance == null) {
            alternateInstance = new CompositeHolder(4);
        }
        return alternateInstance;
    }

    @Override
    public boolean onCreateActionMode(Mode mode, Menu menu) {
        ActionMode.Callback actionCallback = (ActionMode.Callback) this.callback;
        ModeWrapper wrapper = wrapActionMode(mode);
        SimpleMap menuCache = (SimpleMap) this.extra;
        // The first lookup for a menu wraps it and caches the wrapper, so onPrepareActionMode
        // later receives the same MenuWrapper object for that menu.
        Menu wrappedMenu = (Menu) menuCache.get(menu);

        if (wrappedMenu == null) {
            wrappedMenu = new MenuWrapper((Context) this.context, (MenuModel) menu);
            menuCache.put(menu, wrappedMenu);
        }

        return actionCallback.onCreateActionMode(wrapper, wrappedMenu);
    }

    /**
     * A newline is added only when the node has a following sibling. ensureTrailingNewline runs
     * first, so "abc" becomes "abc\n\n", "abc\n" also becomes "abc\n\n", and empty text becomes
     * "\n".
     */
    public void appendLineBreak(TreeNode node) {
        if (((TreeNode) node.next) != null) {
            ensureTrailingNewline();
            ((SpanBuilder) this.state).append('\n');
        }
    }

    /**
     * The method acts only when callbackRef yields a callback. It drops this record's pending
     * messages on this holder's handler, then posts what=1 with event as arg1 and the callback's
     * token to RecordHost.HANDLER. It returns false and posts nothing when the callback is gone.
     */
    public boolean dispatchMessage(TimedRecord record, int event) {
        RecordCallback recordCallback = (RecordCallback) record.callbackRef.get();
        if (recordCallback != null) {
            ((Handler) this.context).removeCallbacksAndMessages(record);
            Handler handler = RecordHost.HANDLER;
            handler.sendMessage(handler.obtainMessage(1, event, 0, recordCallback.token));
            return true;
        }
        return false;
    }

    @Override
    public boolean onPrepareActionMode(Mode mode, Menu menu) {
        ActionMode.Callback actionCallback = (ActionMode.Callback) this.callback;
        ModeWrapper wrapper = wrapActionMode(mode);
        SimpleMap menuCache = (SimpleMap) this.extra;
        Menu wrappedMenu = (Menu) menuCache.get(menu);

        if (wrappedMenu == null) {
            wrappedMenu = new MenuWrapper((Context) this.context, (MenuModel) menu);
            menuCache.put(menu, wrappedMenu);
        }

        return actionCallback.onPrepareActionMode(wrapper, wrappedMenu);
    }

    // Depth-first topological ordering of the dependency graph held in this.context.
    public void visitNode(Object node, ArrayList sorted, HashSet visiting) {
        // Finished nodes are skipped, so a shared dependency appears once. Meeting a node that is
        // still in visiting means the walk came back to it along its own path, which is a cycle.
        if (sorted.contains(node)) {
            return;
        }
        if (visiting.contains(node)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        visiting.add(node);
        // this.context must map each node to an ArrayList of its dependencies; a node with no
        // entry is a leaf.
        ArrayList dependencies = (ArrayList) ((SimpleMap) this.context).get(node);

        if (dependencies != null) {
            int size = dependencies.size();
            for (int i = 0; i < size; i++) {
                visitNode(dependencies.get(i), sorted, visiting);
            }
        }

        // A node is added only after all its dependencies, so dependencies come before dependents:
        // A→B→C yields [C, B, A].
        visiting.remove(node);
        sorted.add(node);
    }

    public void ensureTrailingNewline() {
        SpanBuilder builder = (SpanBuilder) this.state;
        StringBuilder text = builder.text;

        // Empty text gets no newline, and text already ending in '\n' is left alone, so blank
        // lines are not doubled.
        if (text.length() > 0 && '\n' != text.charAt(text.length() - 1)) {
            builder.append('\n');
        }
    }

    /**
     * Linear identity search, so each distinct Mode gets one wrapper that is reused across create,
     * prepare, click and destroy. Wrappers are added here and never removed here.
     */
    public ModeWrapper wrapActionMode(Mode mode) {
        ArrayList wrappers = (ArrayList) this.state;
        int size = wrappers.size();
        for (int i = 0; i < size; i++) {
            ModeWrapper existing = (ModeWrapper) wrappers.get(i);
            if (existing != null && existing.wrapped == mode) {
                return existing;
            }
        }

        ModeWrapper created = new ModeWrapper((Context) this.context, mode);
        wrappers.add(created);
        
        return created;
    }

    @Override
    public Object get() {
        // A new EventScheduler is built on each call, pulling a fresh value from each of the four
        // provider slots; all four must hold providers of the matching types.
        return new EventScheduler(
                (Executor) ((ValueSource) this.callback).get(),
                (BackendLookup) ((ValueSource) this.context).get(),
                (WorkPlanner) ((PlannerSource) this.state).get(),
                (StoreGuard) ((ValueSource) this.extra).get());
    }

    public RemoteInfo getResultSender() {
        // The connection is only set while the service is inside one of the callbacks named in the
        // message; outside them the method throws IllegalStateException.
        ConnectionRecord connection = ((BrowseService) this.extra).currentConnection;
        if (connection != null) {
            return connection.remoteInfo;
        }
        throw new IllegalStateException("This should be called inside of onGetRoot, onLoadChildren, onLoadItem, onSearch, or onCustomAction methods");
    }

    public boolean hasNetworkStatePermission(Context appContext) {
        // The permission result is cached as a Boolean in state on the first call and reused
        // afterwards without rechecking. state must therefore be null or a Boolean, and a denial
        // is logged at debug level on every call.
        if ((Boolean) this.state == null) {
            this.state = appContext.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == PackageManager.PERMISSION_GRANTED;
        }

        if (!((Boolean) this.state) && Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
            Log.d("FirebaseMessaging", "Missing Permission: android.permission.ACCESS_NETWORK_STATE this should normally be included by the manifest merger, but may needed to be manually added to your manifest");
        }
        return (Boolean) this.state;
    }

    @Override
    public void onDestroyActionMode(Mode mode) {
        ((ActionMode.Callback) this.callback).onDestroyActionMode(wrapActionMode(mode));
    }

    public boolean hasWakeLockPermission(Context appContext) {
        // Same pattern as hasNetworkStatePermission, but cached in context, so one holder can
        // cache both checks independently.
        if ((Boolean) this.context == null) {
            this.context = appContext.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == PackageManager.PERMISSION_GRANTED;
        }

        if (!((Boolean) this.context) && Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
            Log.d("FirebaseMessaging", "Missing Permission: android.permission.WAKE_LOCK this should normally be included by the manifest merger, but may needed to be manually added to your manifest");
        }
        return (Boolean) this.context;
    }

    public boolean isCurrent(RecordCallback recordCallback) {
        TimedRecord current = (TimedRecord) this.state;
        // Identity comparison: the result is true only when state holds a record whose callbackRef
        // returns exactly this callback; a null on either side gives false.
        return current != null && recordCallback != null && current.callbackRef.get() == recordCallback;
    }

    public int getLength() {
        return ((SpanBuilder) this.state).text.length();
    }

    @Override
    public void onCancel() {
        // Expects callback to be the animated View and context its ViewGroup; the animation is
        // cleared before the parent ends the view transition.
        View view = (View) this.callback;
        view.clearAnimation();
        ((ViewGroup) this.context).endViewTransition(view);
        ((androidx.fragment.app.f_2) this.state).d();
        if (androidx.fragment.app.K_2.G(Log.VERBOSE)) {
            Log.v("FragmentManager", "Animation from operation " + ((W_2) this.extra) + " has been cancelled.");
        }
    }

    public void startService() {
        PlatformBrowseService platformService = new PlatformBrowseService(this, (BrowseService) this.extra);
        // The platform service is stored in context before onCreate runs, so context already holds
        // it during that call.
        this.context = platformService;
        platformService.onCreate();
    }

    public void pauseTimeout(RecordCallback recordCallback) {
        // Locks on callback, which kind 4 sets to a plain Object, so pause and resume are
        // serialized. Pausing only removes the pending timeout message, and a second pause changes
        // nothing.
        synchronized (this.callback) {
            if (isCurrent(recordCallback)) {
                TimedRecord current = (TimedRecord) this.state;
                if (!current.paused) {
                    current.paused = true;
                    ((Handler) this.context).removeCallbacksAndMessages(current);
                }
            }
        }
    }

    @Override
    public boolean onActionItemClicked(Mode mode, MenuItem item) {
        return ((ActionMode.Callback) this.callback).onActionItemClicked(wrapActionMode(mode), new MenuItemWrapper((Context) this.context, (ItemModel) item));
    }

    public void resumeTimeout(RecordCallback recordCallback) {
        synchronized (this.callback) {
            if (isCurrent(recordCallback)) {
                TimedRecord current = (TimedRecord) this.state;
                // Resuming posts a fresh delay derived from the whole record.duration through
                // scheduleTimeout, not the time that was left before the pause.
                if (current.paused) {
                    current.paused = false;
                    scheduleTimeout(current);
                }
            }
        }
    }

    public void scheduleTimeout(TimedRecord record) {
        Handler handler = (Handler) this.context;
        int duration = record.duration;
        // A duration of -2 posts nothing. -1 becomes 1500 ms, 0 or any other non-positive value
        // becomes 2750 ms, and positive values are used as milliseconds, so -5 gives 2750 ms and
        // 4000 gives 4000 ms.
        if (duration == -2) {
            return;
        }

        if (duration <= 0) {
            duration = duration == -1 ? 1500 : 2750;
        }

        // Earlier messages for the record are removed first, so at most one timeout per record
        // stays queued.
        handler.removeCallbacksAndMessages(record);
        handler.sendMessageDelayed(Message.obtain(handler, 0, record), (long) duration);
    }

    public void appendValue(TreeNode node, int start) {
        Class nodeClass = node.getClass();
        TaggedHolder holder = (TaggedHolder) this.callback;
        // The factory is looked up by the node's exact runtime class; a class without a factory
        // gets no span.
        SpanFactory factory = (SpanFactory) ((com.bumptech.glide.SpanFactoryRegistry) holder.extra).factories.get(nodeClass);
        
        if (factory != null) {
            Object span = factory.create(holder, (KindedMapBuilder) this.context);
            SpanBuilder builder = (SpanBuilder) this.state;
            StringBuilder sb = builder.text;
            int end = sb.length();
            int length = sb.length();
            // The span runs from start to the current text end. Start 3 on length 10 covers 3..10,
            // while start 10 on length 10, or a negative start, applies nothing.
            if (!(end <= start || start < 0 || end > length)) {
                SpanBuilder.setSpans(builder, span, start, end);
            }
        }
    }

    public void dispatchPending() {
        TimedRecord pending = (TimedRecord) this.extra;
        if (pending != null) {
            // The pending record in extra is promoted to current in state, and extra is cleared.
            // If callbackRef yields null, state is reset, so no current record is kept.
            this.state = pending;
            this.extra = null;
            RecordCallback recordCallback = (RecordCallback) pending.callbackRef.get();
            if (recordCallback != null) {
                Handler handler = RecordHost.HANDLER;
                // Posts what=0 with the callback's token to RecordHost.HANDLER to notify that
                // record's callback.
                handler.sendMessage(handler.obtainMessage(0, recordCallback.token));
            } else {
                this.state = null;
            }
        }
    }

    public void visitChildren(TreeNode parent) {
        TreeNode next;
        
        for (TreeNode child = (TreeNode) parent.firstChild; child != null; child = next) {
            // next is saved before accept, so the walk continues from that sibling even if accept
            // changes child.next.
            next = (TreeNode) child.next;
            child.accept(this);
        }
    }

    public void visit(TreeNode node) {
        
        // The renderer is chosen by exact class from the map in extra. A class without a renderer
        // is only traversed, so its children are still visited.
        NodeRenderer renderer = (NodeRenderer) ((Map) this.extra).get(node.getClass());
        
        if (renderer != null) {
            renderer.render(this, node);
        } else {
            visitChildren(node);
        }
    }
}
