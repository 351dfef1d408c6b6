/*
 * Runs one of twelve small jobs, picked by kind: cases 0 to 10 and a default, with first, second
 * and third as that job's inputs. The jobs widen a view's touch area, build a choice list, start a
 * camera capture, notify observer sets, forward paired values to handlers, send a finished session
 * result through a callback, or look up an account's file size and post it to the main thread.
 * Both constructors fill the same three fields and differ only in parameter order. Some cases
 * change the objects passed in, such as captureState.imageCaptureUri and each entry's c flag.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;
import android.view.TouchDelegate;
import android.view.View;
import android.widget.TextView;

import binding.ListenerBinding;
import capture.CameraCaptureState;
import chat.delta.rpc.Rpc;
import chat.delta.rpc.RpcException;
import choice.ChoiceClickListener;
import threads.MainThreadExecutor;
import holder.AttachmentFile;
import provider.FileProviderHelper;
import selection.ContactSelectionHolder;
import task.ViewUpdateTask;

import java.util.Iterator;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.thoughtcrime.securesms.R;

import p1.X_2;
import p1.x1_2;

import q1.V_2;

/**
 * Runs one of several small tasks; {@code kind} selects which one, the other fields are its inputs.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run; any value other than 0 to 10 runs the default Rpc file-size job.
     */
    public final int kind;
    /**
     * Main input, cast to a different type in each case, so it must match the type that kind
     * expects or run throws ClassCastException.
     */
    public final Object first;
    /**
     * Integer input: a pixel margin in case 0, a request code in case 2, a flag in cases 3 and 6,
     * and an account value in the default case.
     */
    public final int second;
    public final Object third;

    /**
     * Stores the arguments in order as first, second and third, with kind last.
     */
    public DispatchRunnable(Object accountSessions, int index, Object settingsHolder, int kind) {
        this.kind = kind;
        this.first = accountSessions;
        this.second = index;
        this.third = settingsHolder;
    }

    /**
     * Same fields as the other constructor, but the second argument goes to third and the int to
     * second.
     */
    public DispatchRunnable(Object state, Object file, int mimeTypeId, int kind) {
        this.kind = kind;
        this.first = state;
        this.third = file;
        this.second = mimeTypeId;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                View delegateView = (View) this.first;
                View delegate = (View) this.third;
                Rect bounds = new Rect();
                // getHitRect gives bounds in the coordinates of delegateView's parent, so those
                // bounds fit the view set below only when third is that parent.
                delegateView.getHitRect(bounds);
                int expand = this.second;
                // Every side grows by second: a hit rect of left 10, top 20, right 50, bottom 60
                // with second 8 becomes 2, 12, 58, 68. A negative second shrinks the area.
                bounds.top -= expand;
                bounds.left -= expand;
                bounds.right += expand;
                bounds.bottom += expand;
                delegate.setTouchDelegate(new TouchDelegate(bounds, delegateView));
                return;
            case 1:
                ContactSelectionHolder settingsHolder = (ContactSelectionHolder) this.third;
                Activity activity = (Activity) this.first;
                ListenerBinding listenerBinding = new ListenerBinding(this.second, 1, settingsHolder);
                g.k_2 builder = new g.k_2(activity);
                builder.c(R.string.choice_title);
                ChoiceClickListener listener = new ChoiceClickListener(listenerBinding, 12);
                g.g_2 p = builder.a;
                // Item texts come from the choice_items array and are stored with the click
                // listener on builder.a before d() is called.
                p.p = p.a.getResources().getTextArray(R.array.choice_items);
                p.r = listener;
                builder.setNegativeButton(R.string.cancel, null);
                builder.d();
                return;
            case 2:
                CameraCaptureState captureState = (CameraCaptureState) this.first;
                Activity hostActivity = (Activity) this.third;
                int requestCode = this.second;
                try {
                    Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                    // Returns without doing anything when no installed app handles the capture
                    // action.
                    if (intent.resolveActivity(hostActivity.getPackageManager()) != null) {
                        // The output URI is created only while unset, so repeated runs on one
                        // captureState reuse the same target.
                        if (captureState.imageCaptureUri == null) {
                            FileProviderHelper provider = FileProviderHelper.getInstance();
                            AttachmentFile attachment = captureState.attachment;
                            provider.getClass();
                            captureState.imageCaptureUri = FileProviderHelper.create(attachment, "image/jpeg");
                        }
                        Log.w("e", "imageCaptureUri path is " + captureState.imageCaptureUri.getPath());
                        // The camera app writes the full image to the URI under the "output"
                        // extra.
                        intent.putExtra("output", captureState.imageCaptureUri);
                        hostActivity.startActivityForResult(intent, requestCode);
                        return;
                    }
                    return;
                } catch (Exception e) {
                    Log.w("e", e);
                    return;
                }
            case 3:
                CopyOnWriteArraySet observerSet = (CopyOnWriteArraySet) this.first;
                Z3.j_2 notifier = (Z3.j_2) this.third;
                // The CopyOnWriteArraySet iterator walks a snapshot, so entries added or removed
                // during this loop do not affect this pass.
                Iterator it = observerSet.iterator();
                while (it.hasNext()) {
                    Z3.l_2 entry = (Z3.l_2) it.next();
                    // Entries with d set are skipped. A flag of -1 skips the call to entry.b, but
                    // c is still set and notifier still receives entry.a.
                    if (!entry.d) {
                        int flag = this.second;
                        if (flag != -1) {
                            entry.b.a(flag);
                        }
                        entry.c = true;
                        notifier.b(entry.a);
                    }
                }
                return;
            case 4:
                V_2 state = (V_2) this.first;
                Pair eventPair = (Pair) this.third;
                ((i3.d_2) ((V4.m_2) state.c).j).r((Integer) eventPair.first, (K3.t_2) eventPair.second, this.second);
                return;
            case 5:
                m3.n_2 failureHandler = (m3.n_2) this.first;
                m3.o_2 receiver = (m3.o_2) this.third;
                receiver.r(failureHandler.a, failureHandler.b, this.second);
                return;
            case 6:
                CopyOnWriteArraySet listenerSet = (CopyOnWriteArraySet) this.first;
                n0.k_2 listenerNotifier = (n0.k_2) this.third;
                // Same steps as case 3, applied to another pair of types.
                Iterator iterator = listenerSet.iterator();
                while (iterator.hasNext()) {
                    n0.m_2 entry = (n0.m_2) iterator.next();
                    if (!entry.d) {
                        {
                            int flag = this.second;
                            if (flag != -1) {
                                entry.b.a(flag);
                            }
                            entry.c = true;
                            listenerNotifier.b(entry.a);
                            continue;
                        }
                    } else continue;
                }
                return;
            case 7:
                X_2 holder = (X_2) this.first;
                Future task = (j5.x_2) this.third;
                x1_2 finalResult;
                try {
                    // get() blocks until the future finishes, so this case must run on a thread
                    // that may wait.
                    x1_2 result = (x1_2) task.get();
                    n0.d_2.d(result, "SessionResult must not be null");
                    finalResult = result;
                } catch (CancellationException e) {
                    n0.a_2.o("MCImplBase", "Session operation cancelled", e);
                    finalResult = new x1_2(1);
                } catch (ExecutionException | InterruptedException e) {
                    n0.a_2.o("MCImplBase", "Session operation failed", e);
                    finalResult = new x1_2(-1);
                }
                p1.n_2 callbackStub = holder.A;
                // With no callback set the result is dropped. A RemoteException is only logged.
                if (callbackStub != null) {
                    try {
                        callbackStub.F(holder.c, this.second, finalResult.b());
                    } catch (RemoteException e) {
                        n0.a_2.n("MCImplBase", "Error in sending");
                    }
                }
                return;
            case 8:
                r0.N_2 rpcHolder = (r0.N_2) this.first;
                Pair pair = (Pair) this.third;
                ((s0.e) rpcHolder.b.j).Q((Integer) pair.first, (y0.z_2) pair.second, this.second);
                return;
            case 9:
                u0.j_2 args = (u0.j_2) this.first;
                ((u0.k_2) this.third).Q(args.a, args.b, this.second);
                return;
            case 10:
                ((u1.c_2) ((j3.k_2) this.first).c).v(this.second, this.third);
                return;
            default:
                Rpc rpc = (Rpc) this.first;
                TextView textView = (TextView) this.third;
                try {
                    // The file-size call runs on the current thread; only the TextView update goes
                    // to the main thread. On RpcException the text is left as it was.
                    MainThreadExecutor.runOnMain(new ViewUpdateTask(rpc.getAccountFileSize(this.second), 9, textView));
                    return;
                } catch (RpcException e) {
                    Log.e("e", "Error calling rpc.getAccountFileSize()", e);
                    return;
                }
        }
    }
}
