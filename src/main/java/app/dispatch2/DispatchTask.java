/*
 * Bundles about two dozen deferred actions into one Runnable. A constructor stores an integer kind
 * and up to three captured objects, and run() switches on kind, casts those objects back and
 * performs the matching action. The actions include loading a calls page, completing futures,
 * rebuilding queue state from a loaded list, forwarding load results or errors to listeners,
 * dispatching keys and chat commands, editing chat members and importing a backup. Each kind must
 * be paired with objects of exactly the types its branch casts to, or run() fails with
 * ClassCastException.
 */
package app.dispatch2;

import holders.ValueHolder;

import sources.LoadData;
import sources.AccountInfo;
import sources.ConsumerRegistry;

import jobs.JobInfo;
import jobs.JobListener;
import jobs.JobScheduler;

import logging.JobLogger;

import queue.ReleaseState;

import startup.EmojiInitTask;

import results.Outcome;

import services.ServiceHolder;

import ids.JobId;

import transport.TransportEvent;
import transport.EventRecord;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Pair;
import android.view.KeyEvent;
import android.widget.Toast;

import androidx.emoji2.text.f_2;
import androidx.emoji2.text.l_2;
import androidx.emoji2.text.q_2;
import androidx.fragment.app.u_2;

import com.b44t.messenger.DcContext;

import collect.ImmutableList;
import collect.ItemList;
import collect.TaskResult;

import sync.SyncOptions;
import sync.SyncRequest;
import sync.SyncSession;

import futures.CallbackListener;
import futures.CancelledState;
import futures.CompletableResult;
import futures.CompletableTask;
import futures.DirectExecutor;
import futures.Transformer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Logger;

import models.ModelOptions;
import models.ViewModel;

import handlers.FailureHandler;
import handlers.PairReceiver;

import org.thoughtcrime.securesms.WelcomeActivity;
import org.thoughtcrime.securesms.calls.CallActivity;
import org.thoughtcrime.securesms.relay.RelayListActivity;

import chat.ChatFragment;
import chat.ChatState;
import chat.Command;
import chat.EmptyList;
import chat.KeyDispatcher;
import chat.KeyEventArgs;
import chat.KeyEventHolder;
import chat.ListenerSet;
import chat.ListenerTask;
import chat.SessionOwner;
import chat.SessionResult;
import chat.UpdateSource;
import chat.ViewEvent;
import chat.ViewState;
import chat.ViewUpdater;

import session.RemoteTarget;
import session.SessionHolder;

import spans.EventFeature;
import spans.SpanHolder;

import rpc.SpanRpc;

import receivers.ErrorArgs;
import receivers.ValueReceiver;

import tasks.ChatContactsTask;
import tasks.ContactTask;
import tasks.ShortcutTask;

import values.SpanValue;

import completion.ResultCallback;

import threads.MainThreadExecutor;

import scheduling.EventScheduler;
import background.BackgroundExecutor;
import work.Task;
import factories.TransportFactory;
import backend.TransportBackend;
import storage.DataStore;
import callbacks.ListenableFuture;
import imex.ImexHelper;
import imex.ImexState;
import commands.CommandCallback;
import compat.CompatUtils;
import compat.ShortcutSpec;
import relays.RelayAdapter;
import actions.ActionHandle;
import emoji.EmojiConfigs;
import app.dispatch.ScheduleRunnable;
import app.notify.IntentHandler;
import app.notify.NotificationSetupTask;

// Runs one of several captured actions, selected by kind.
public final class DispatchTask implements Runnable {

    /**
     * Selects the branch of run(). Values 0 through 22 each have their own case, and any other
     * value falls to the default branch, which imports a backup.
     */
    public final int kind;

    /**
     * First captured object, usually the receiver the action works on. Its concrete type depends
     * on kind.
     */
    public final Object target;

    /**
     * Second captured object. For kind 9 it holds the error text even though that is the
     * constructor's last parameter, so slot order does not always follow parameter order.
     */
    public final Object argument;

    /**
     * Third captured object. Some branches accept null here, such as the list in case 9 and the
     * added ids in case 22.
     */
    public final Object extra;

    /** Case 5 tells this callback whether the event was scheduled. */
    public Outcome outcome;

    /**
     * Captures an event-scheduling request for case 5. run() looks up the backend named by the
     * record, decorates the event and submits it to the scheduler's background executor, and
     * result receives any failure.
     */
    public DispatchTask(EventScheduler scheduler, EventRecord id, Outcome result, TransportEvent e) {
        this.kind = 5;
        this.target = scheduler;
        this.argument = id;
        this.extra = e;
        this.outcome = result;
    }

    /**
     * Captures a relay list load result for case 9. A null list is replaced by an empty one in
     * run(), and the error text is passed to the adapter unchanged.
     */
    public DispatchTask(RelayListActivity activity, List list, String error) {
        this.kind = 9;
        this.target = activity;
        this.extra = list;
        this.argument = error;
    }

    /**
     * Blocks on the job's future to get its reschedule flag. Then, under the scheduler lock, it
     * removes the job, logs and notifies every listener. The job is removed only if the entry
     * stored under its id is this same JobInfo, so a newer job registered under that id stays in
     * place.
     */
    private final void notifyJobFinished() {
        JobScheduler jobScheduler = (JobScheduler) this.target;
        Future future = (CompletableTask) this.argument;
        JobInfo jobInfo = (JobInfo) this.extra;
        // This default is kept when get() throws, so an interrupted or failed job is reported with
        // reschedule = true.
        boolean reschedule = true;
        try {
            reschedule = ((Boolean) future.get()).booleanValue();
        } catch (InterruptedException | ExecutionException ignored) {
        }
        // Listeners are called while the lock is still held. Java monitors are reentrant, so a
        // listener that calls back into the scheduler on the same thread proceeds inside this
        // critical section.
        synchronized (jobScheduler.lock) {
            JobId jobId = CompatUtils.jobIdOf(jobInfo.spec);
            String id = jobId.id;
            if (jobScheduler.findJob(id) == jobInfo) {
                jobScheduler.removeJob(id);
            }
            JobLogger.get().debug(JobScheduler.TAG, JobScheduler.class.getSimpleName() + " " + id + " executed; reschedule = " + reschedule);

            Iterator it = jobScheduler.listeners.iterator();
            while (it.hasNext()) {
                ((JobListener) it.next()).onExecuted(jobId, reschedule);
            }
        }
    }

    /**
     * Builds the emoji configuration from the task's context and points its metadata loader at the
     * given pool. It then starts the load, passing an object built from the future and the pool.
     * If the configuration is missing, or anything throws during setup, the future is failed and
     * the pool is shut down.
     */
    private final void initEmojiCompat() {
        EmojiInitTask task = (EmojiInitTask) this.target;
        ListenableFuture future = (ListenableFuture) this.argument;
        ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.extra;
        try {
            f_2 config = EmojiConfigs.create(task.context);
            if (config != null) {
                q_2 loader = (q_2) config.metadataLoader;
                // The executor is assigned under the loader's own lock, so code that reads it
                // under that lock sees the new pool.
                synchronized (loader.lock) {
                    loader.executor = threadPoolExecutor;
                }
                config.metadataLoader.load(new l_2(future, threadPoolExecutor));
            } else {
                throw new RuntimeException("EmojiCompat font provider not available on this device.");
            }
        } catch (Throwable error) {
            // The failure is delivered to the future first, and then the pool is shut down so it
            // does not keep running after the failed setup.
            future.onFailed(error);
            threadPoolExecutor.shutdown();
        }
    }

    /**
     * Each branch casts target, argument and extra to the types its constructor stored, then
     * returns, so no case falls through. match is declared before the switch and only case 13 uses
     * it.
     */
    @Override
    public final void run() {
        Command match = null;
        switch (this.kind) {
            case 0:
                CallActivity callActivity = (CallActivity) this.target;
                String firstPart = (String) this.argument;
                String secondPart = (String) this.extra;
                // The two strings are appended directly to the asset page URL, so they must
                // already contain any query or fragment separators they need.
                callActivity.webView.loadUrl("file:///android_asset/calls/index.html" + firstPart + secondPart);
                return;
            // The callback is completed with null in finally. It therefore fires even when handle
            // throws, and the exception still leaves run().
            case 1:
                IntentHandler eventHandler = (IntentHandler) this.target;
                Intent intent = (Intent) this.argument;
                ResultCallback resultCallback = (ResultCallback) this.extra;
                try {
                    eventHandler.handle(intent);
                    return;
                } finally {
                    resultCallback.complete(null);
                }
            case 2:
                // Forwards the holder's index and its value, cast to AccountInfo, to the
                // registry's load handler together with the callback.
                ValueHolder valueHolder = (ValueHolder) this.target;
                Object registry = this.argument;
                final LoadData callback = (LoadData) this.extra;
                ((ConsumerRegistry) registry).onLoadData(valueHolder.index, (AccountInfo) valueHolder.value, callback);
                return;
            case 3:
                notifyJobFinished();
                return;
            case 4:
                initEmojiCompat();
                return;
            // Failures do not escape run(). An unregistered backend name reaches the outcome as
            // IllegalArgumentException, and any exception from the lookup, decoration or
            // submission is logged and passed to the outcome.
            case 5:
                EventScheduler eventScheduler = (EventScheduler) this.target;
                EventRecord eventRecord = (EventRecord) this.argument;
                final String backendName = eventRecord.backendName;
                final TransportEvent eventData = (TransportEvent) this.extra;
                final Logger logger = EventScheduler.LOGGER;
                try {
                    final TransportBackend backend = eventScheduler.backends.get(backendName);
                    if (backend == null) {
                        String message = "Transport backend '" + backendName + "' is not registered";
                        logger.warning(message);
                        this.outcome.onSchedule(new IllegalArgumentException(message));
                    } else {
                        // Decoration runs on the current thread. Only the scheduling itself,
                        // wrapped in a ScheduleRunnable that carries the same outcome, runs in the
                        // background.
                        final TransportEvent decorated = ((TransportFactory) backend).decorate(eventData);
                        ((BackgroundExecutor) eventScheduler.executor).runInBackground(new ScheduleRunnable(eventScheduler, eventRecord, decorated, this.outcome, 2));
                    }
                } catch (Exception e) {
                    // Exceptions from lookup, decorate or submit are logged and passed to the
                    // callback, so run() returns normally.
                    logger.warning("Error scheduling event " + e.getMessage());
                    this.outcome.onSchedule(e);
                }

                return;
            case 6:
                // Rebuilds the data store's queue from the finished task result. The items are
                // always replaced. For a non-empty list, the first item becomes head and the given
                // account becomes selected. For an empty list, head and selected keep their
                // earlier values.
                SyncRequest syncRequest = (SyncRequest) this.target;
                TaskResult taskResult = (TaskResult) this.argument;
                AccountInfo accountInfo = (AccountInfo) this.extra;
                DataStore dataStore = syncRequest.store;
                ImmutableList immutableList = taskResult.build();
                ReleaseState queueState = dataStore.queueState;
                SyncSession syncSession = dataStore.session;
                // getClass() throws NullPointerException when the session or the queue state is
                // null, before any queue field is written.
                syncSession.getClass();
                queueState.getClass();
                queueState.items = ItemList.copyOf(immutableList);
                if (!immutableList.isEmpty()) {
                    queueState.head = (AccountInfo) immutableList.get(0);
                    // The account is checked for null only when the list is non-empty, and by then
                    // items and head have already been written.
                    accountInfo.getClass();
                    queueState.selected = accountInfo;
                }
                // current is resolved only while it is still null, so a current item set by an
                // earlier load survives a reload.
                if (((AccountInfo) queueState.current) == null) {
                    queueState.current = ReleaseState.resolveForSession(syncSession, (ItemList) queueState.items, (AccountInfo) queueState.head, (SyncOptions) queueState.options);
                }
                // The session snapshot is applied last, after items, head, selected and current
                // are settled.
                queueState.applySession(syncSession.snapshot());
                return;
            case 7:
                // Routes a load result through the holder's delegate to its listener data store,
                // unpacking the pair as index first and account second.
                SessionHolder sessionHolder = (SessionHolder) this.target;
                Pair pair = (Pair) this.argument;
                final LoadData callback7 = (LoadData) this.extra;
                DataStore dataStore7 = (DataStore) ((ServiceHolder) sessionHolder.delegate).listener;
                dataStore7.onLoadData((Integer) pair.first, (AccountInfo) pair.second, callback7);
                return;
            case 8:
                // Takes the same route as case 7 but delivers the exception to onError.
                SessionHolder sessionHolder8 = (SessionHolder) this.target;
                Pair pair8 = (Pair) this.argument;
                Exception exception = (Exception) this.extra;
                DataStore dataStore8 = (DataStore) ((ServiceHolder) sessionHolder8.delegate).listener;
                dataStore8.onError((Integer) pair8.first, (AccountInfo) pair8.second, exception);
                return;
            case 9:
                // A null list becomes a new empty list, so the adapter never holds null. refresh()
                // runs only after both the list and the error text are set.
                RelayListActivity relayListActivity = (RelayListActivity) this.target;
                List list = (List) this.extra;
                String errorText = (String) this.argument;
                RelayAdapter adapter = relayListActivity.adapter;
                if (list == null) {
                    adapter.getClass();
                    list = new ArrayList<>();
                }
                adapter.relays = list;
                adapter.errorText = errorText;
                adapter.refresh();
                return;
            case 10:
                // Passes the handler's two stored values, together with the exception, to the
                // receiver's onError.
                FailureHandler failureHandler = (FailureHandler) this.target;
                Object receiver = this.argument;
                Exception exception2 = (Exception) this.extra;
                ((PairReceiver) receiver).onError(failureHandler.first, failureHandler.second, exception2);
                return;
            case 11:
                // Completes resultFuture from sourceTask through transformer. A value is
                // transformed and set. A throw from apply becomes the result's exception.
                // Cancellation cancels the result with false, so it does not interrupt. An
                // ExecutionException is unwrapped to its cause, and the exception itself is used
                // when the cause is null.
                CompletableTask sourceTask = (CompletableTask) this.target;
                CompletableResult resultFuture = (CompletableResult) this.argument;
                Transformer transformer = (Transformer) this.extra;
                try {
                    Object value = ListenableFuture.getDone(sourceTask);
                    try {
                        resultFuture.set(transformer.apply(value));
                        return;
                    } catch (Throwable applyError) {
                        resultFuture.setException(applyError);
                        return;
                    }
                } catch (CancellationException cancelled) {
                    resultFuture.cancel(false);
                    return;
                } catch (ExecutionException executionError) {
                    Throwable cause = executionError.getCause();
                    if (cause == null) {
                        cause = executionError;
                    }
                    resultFuture.setException(cause);
                    return;
                } catch (RuntimeException | Error failure) {
                    resultFuture.setException(failure);
                    return;
                }
            case 12:
                // If the result is already cancelled, both steps are skipped. Otherwise the task
                // runs first and the result is then linked to sessionResult. Any throw from the
                // task, or from setFuture, is stored as the result's exception.
                CompletableResult resultFuture12 = (CompletableResult) this.target;
                Task task = (Task) this.argument;
                SessionResult sessionResult = (SessionResult) this.extra;
                try {
                    if (!(resultFuture12.value instanceof CancelledState)) {
                        task.run();
                        resultFuture12.setFuture(sessionResult);
                    }
                    return;
                } catch (Throwable runError) {
                    resultFuture12.setException(runError);
                    return;
                }
            case 13:
                // Searches the state's command list for a type-0 command with the given name. A
                // disconnected state yields EmptyList.EMPTY, so no match is found and nothing is
                // sent.
                ChatFragment chatFragment = (ChatFragment) this.target;
                String commandName = (String) this.argument;
                Bundle bundle = (Bundle) this.extra;
                chatFragment.checkThread();
                ChatState chatState = chatFragment.state;
                EmptyList commands = !chatState.isConnected() ? EmptyList.EMPTY : chatState.getCommands();
                Iterator it = commands.items.iterate();
                while (it.hasNext()) {
                    Command candidate = (Command) it.next();
                    if (candidate.type == 0) {
                        if (candidate.name.equals(commandName)) {
                            match = candidate;
                            break;
                        }
                    }
                }
                // The command list is read again, and the match must still be in it. A command
                // that disappeared between the two reads is therefore not sent.
                if (match != null) {
                    chatFragment.checkThread();
                    EmptyList current = !chatState.isConnected() ? EmptyList.EMPTY : chatState.getCommands();
                    if (current.items.contains(match)) {
                        // Sends a new Command built from the name and bundle, not the matched
                        // object, with Bundle.EMPTY as extras. The listener attached to the
                        // returned future handles its completion.
                        final CompletableTask future = chatFragment.sendCommand(new Command(commandName, bundle), Bundle.EMPTY);
                        future.addListener(new CallbackListener(0, future, new CommandCallback(commandName, 8, false)), DirectExecutor.INSTANCE);
                    }
                }
                return;
            case 14:
                // Dispatches the key directly when the dispatcher handles these args. Otherwise it
                // posts a ListenerTask through the listener set to the args' remote target.
                // pending is cleared on both paths.
                KeyEventHolder keyHolder = (KeyEventHolder) this.target;
                KeyEventArgs keyEventArgs = (KeyEventArgs) this.argument;
                KeyEvent keyEvent = (KeyEvent) this.extra;
                KeyDispatcher keyDispatcher = (KeyDispatcher) keyHolder.dispatcher;
                if (keyDispatcher.isHandled(keyEventArgs)) {
                    keyDispatcher.dispatchKey(keyEvent, false, false);
                } else {
                    ListenerSet listenerSet = keyDispatcher.listeners;
                    RemoteTarget remoteTarget = keyEventArgs.target;
                    // Throws NullPointerException on a null target or listener set before anything
                    // is posted.
                    remoteTarget.getClass();
                    listenerSet.getClass();
                    listenerSet.post(1, new ListenerTask(listenerSet, 1), remoteTarget, true);
                }
                keyHolder.pending = null;
                return;
            case 15:
                // Applies the view event to the dispatcher's view state only while the dispatcher
                // is not released. updateSource is used only in a getClass() null check.
                KeyDispatcher keyDispatcher15 = (KeyDispatcher) this.target;
                UpdateSource updateSource = (UpdateSource) this.argument;
                ViewEvent viewEvent = (ViewEvent) this.extra;
                if (!keyDispatcher15.isReleased()) {
                    ViewState viewState15 = keyDispatcher15.viewState;
                    updateSource.getClass();
                    ViewUpdater.apply(viewState15, viewEvent);
                }
                return;
            case 16:
                // Does the same queue rebuild as case 6, but for span values on the rpc's queue
                // state. current is resolved against the view model, and the model's snapshot is
                // applied last.
                EventFeature eventFeature = (EventFeature) this.target;
                TaskResult taskResult16 = (TaskResult) this.argument;
                SpanValue spanValue = (SpanValue) this.extra;
                SpanRpc spanRpc = eventFeature.rpc;
                ImmutableList immutableList16 = taskResult16.build();
                ReleaseState spanQueueState = spanRpc.queueState;
                ViewModel viewModel16 = spanRpc.model;
                viewModel16.getClass();
                spanQueueState.getClass();
                spanQueueState.items = ItemList.copyOf(immutableList16);
                if (!immutableList16.isEmpty()) {
                    spanQueueState.head = (SpanValue) immutableList16.get(0);
                    spanValue.getClass();
                    spanQueueState.selected = spanValue;
                }
                if (((SpanValue) spanQueueState.current) == null) {
                    spanQueueState.current = ReleaseState.resolveForModel(viewModel16, (ItemList) spanQueueState.items, (SpanValue) spanQueueState.head, (ModelOptions) spanQueueState.options);
                }
                spanQueueState.applyModel(viewModel16.snapshot());
                return;
            case 17:
                // Forwards the pair's index and span value to the rpc held as the listener of the
                // holder's source.
                SpanHolder spanHolder = (SpanHolder) this.target;
                Pair pair17 = (Pair) this.argument;
                final LoadData callback17 = (LoadData) this.extra;
                SpanRpc spanRpc17 = (SpanRpc) spanHolder.source.listener;
                spanRpc17.onLoadData((Integer) pair17.first, (SpanValue) pair17.second, callback17);
                return;
            case 18:
                // Does the same as case 17 but delivers the exception to onError.
                SpanHolder spanHolder18 = (SpanHolder) this.target;
                Pair pair18 = (Pair) this.argument;
                Exception exception18 = (Exception) this.extra;
                SpanRpc spanRpc18 = (SpanRpc) spanHolder18.source.listener;
                spanRpc18.onError((Integer) pair18.first, (SpanValue) pair18.second, exception18);
                return;
            case 19:
                // Passes the error args' two stored values, together with the exception, to the
                // receiver's onError.
                ErrorArgs errorArgs = (ErrorArgs) this.target;
                Object valueReceiver = this.argument;
                Exception exception19 = (Exception) this.extra;
                ((ValueReceiver) valueReceiver).onError(errorArgs.first, errorArgs.second, exception19);
                return;
            case 20:
                final ShortcutTask shortcutTask = (ShortcutTask) this.target;
                final u_2 activity = (u_2) this.argument;
                final ShortcutSpec shortcutSpec = (ShortcutSpec) this.extra;
                // When pinning fails, a long toast is shown and any pending action is left
                // untouched.
                if (!CompatUtils.pinShortcut(activity, shortcutSpec)) {
                    Toast.makeText(activity,
                            "ErrAddToHomescreen: requestPinShortcut() failed",
                            Toast.LENGTH_LONG).show();
                } else {

                    // On success, a pending action is finished and then cleared, so a later
                    // successful run does not finish it again.
                    ActionHandle pendingAction = shortcutTask.pendingAction;
                    if (pendingAction != null) {
                        pendingAction.finish();
                        shortcutTask.pendingAction = null;
                    }
                }
                return;
            case 21:
                // Resends the messages on the current thread, then posts a NotificationSetupTask
                // carrying the boolean result to the main thread.
                ContactTask contactTask = (ContactTask) this.target;
                DcContext dcContext21 = (DcContext) this.argument;
                int[] msgIds = (int[]) this.extra;
                contactTask.getClass();
                boolean resent = dcContext21.resendMsgs(msgIds);
                MainThreadExecutor.runOnMain(new NotificationSetupTask(1, contactTask, dcContext21, resent));
                return;
            case 22:
                // Removes each listed id that appears in one member snapshot taken before any
                // removal, then adds every non-null id from the added list. For example, with
                // members [5, 7], removed [7, 9] and added [3], this removes 7, skips 9 and adds
                // 3. A null list skips its phase.
                ChatContactsTask chatContactsTask = (ChatContactsTask) this.target;
                List removedIds = (List) this.argument;
                List addedIds = (List) this.extra;
                if (removedIds != null) {
                    int[] chatContacts = chatContactsTask.dcContext.getChatContacts(chatContactsTask.chatId);
                    Iterator removedIterator = removedIds.iterator();
                    while (removedIterator.hasNext()) {
                        int removedId = ((Integer) removedIterator.next()).intValue();
                        int length = chatContacts.length;
                        int index = 0;
                        // A linear search that stops at the first matching member, so each removed
                        // id causes at most one removal call.
                        while (index < length) {
                            int contactId = chatContacts[index];
                            if (contactId == removedId) {
                                chatContactsTask.dcContext.removeContactFromChat(chatContactsTask.chatId, contactId);
                                break;
                            }
                            index++;
                        }
                    }
                } else {
                    chatContactsTask.getClass();
                }
                if (addedIds != null) {
                    Iterator addedIterator = addedIds.iterator();
                    while (addedIterator.hasNext()) {
                        Integer addedId = (Integer) addedIterator.next();
                        // Null entries are skipped. Added ids are not checked against the current
                        // members before addContactToChat is called.
                        if (addedId != null) {
                            chatContactsTask.dcContext.addContactToChat(chatContactsTask.chatId, addedId.intValue());
                        }
                    }
                }
                return;
            default:
                // Imports a backup. With no path, the uri is first copied to a file. If the copy
                // fails, the stack trace is printed, progress is dismissed and the failure is
                // reported instead of importing.
                WelcomeActivity welcomeActivity = (WelcomeActivity) this.target;
                String path = (String) this.argument;
                Uri uri = (Uri) this.extra;
                if (path == null) {
                    try {
                        path = welcomeActivity.copyToFile(uri).getAbsolutePath();
                    } catch (IOException e) {
                        e.printStackTrace();
                        welcomeActivity.progress.dismiss();
                        welcomeActivity.onImportFailed();
                        return;
                    }
                }
                ImexState imexState = ImexHelper.getState(welcomeActivity);
                // The imex state's active flag is cleared under its lock before the import call
                // starts.
                synchronized (imexState.lock) {
                    imexState.active = false;
                }
                welcomeActivity.dcContext.imex(DcContext.DC_IMEX_IMPORT_BACKUP, path);
                return;
        }
    }

    /**
     * Stores the three captured objects with any kind. The caller must supply objects that match
     * the casts in that kind's branch of run().
     */
    public DispatchTask(Object target, Object argument, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }

    /**
     * Captures a fragment, command name and bundle for case 13. That branch sends the command only
     * if a type-0 command with that name is currently available.
     */
    public DispatchTask(SessionOwner owner, ChatFragment fragment, String commandName, Bundle bundle) {
        this.kind = 13;
        this.target = fragment;
        this.argument = commandName;
        this.extra = bundle;
    }
}
