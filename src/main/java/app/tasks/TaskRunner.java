/*
 * TaskRunner packs many small jobs into one Runnable, so a single class can be posted to handlers,
 * executors, views or threads for each of them. The constructor stores an integer type and a
 * target object, and run switches on the type, casts the target to the class that branch expects
 * and performs one short action on it. Some branches reschedule this same instance (progress
 * polling every 100 ms, auto-scroll on each animation frame). One branch blocks its thread on a
 * reference queue until interrupted. Branches share no state with each other; each one reads and
 * writes only fields of its own target.
 */
package app.tasks;

import app.ui.listeners.SessionToken;

import android.animation.ValueAnimator;
import android.os.Messenger;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.K_2;
import androidx.lifecycle.z_2;
import androidx.viewpager.widget.ViewPager;
import androidx.work.Worker;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import appbar.ToolbarMenuHost;

import common.ResourceHolder;

import java.io.IOException;
import java.lang.ref.ReferenceQueue;

import widget.DropDownList;

import playback.PlaybackController;

import settings.SettingsAdapter;
import settings.SettingsFragment;

import media.SampleBuffer;
import media.SourcePeriod;

/**
 * Runnable that performs one of several small tasks, chosen by taskType.
 */
public final class TaskRunner implements Runnable {
    /**
     * Picks the branch in run: 0 through 28 have their own cases, and any other value falls to the
     * default branch, which treats target as a fast scroll bar.
     */
    public final int taskType;
    /**
     * Its runtime class must match what the chosen case casts to, or run throws
     * ClassCastException.
     */
    public final Object target;

    public TaskRunner(Object target, int taskType) {
        this.taskType = taskType;
        this.target = target;
    }

    /**
     * Fixes the task type at 18 and keeps only the session token as the target.
     */
    public TaskRunner(connection.SupervisorConnection gmsClientSupervisorConnection, SessionToken sessionToken) {
        this.taskType = 18;
        this.target = sessionToken;
    }

    /**
     * Force-releases a wake lock whose timeout has expired, and logs an error naming its tag. If a
     * single release still leaves the lock held, the acquire count is set to 1 so that
     * releaseFully drops it completely.
     */
    private final void releaseTimedOutWakeLock() {
        power.TimedWakeLock wakeLock = (power.TimedWakeLock) this.target;
        // The held check and both releases run under the wake lock's own lock, so no acquire or
        // release can interleave between them.
        synchronized (wakeLock.lock) {
            if (wakeLock.isHeld()) {
                Log.e("WakeLock", String.valueOf(wakeLock.tag).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
                wakeLock.releaseOnce();
                if (wakeLock.isHeld()) {
                    wakeLock.acquireCount = 1;
                    wakeLock.releaseFully();
                }
            }
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.taskType) {
            case 0:
                SourcePeriod sourcePeriod = (SourcePeriod) ((ReleaseCallback) this.target);
                // Each sample buffer is reset, and any DRM session it holds is released through
                // that buffer's event dispatcher. Its session and format are cleared only when a
                // session was present.
                for (SampleBuffer sampleBuffer : sourcePeriod.sampleBuffers) {
                    sampleBuffer.reset(true);
                    drm.SessionHandle session = sampleBuffer.session;
                    if (session != null) {
                        session.release(sampleBuffer.eventDispatcher);
                        sampleBuffer.session = null;
                        sampleBuffer.format = null;
                    }
                }
                // The extractor is released at most once, because source is nulled after release.
                // The input reference is dropped even when no extractor was set.
                ResourceHolder extractorHolder = sourcePeriod.extractorHolder;
                extract.StreamExtractor extractor = (extract.StreamExtractor) extractorHolder.source;
                if (extractor != null) {
                    extractor.release();
                    extractorHolder.source = null;
                }
                extractorHolder.input = null;
                return;
            case 1:
                tracker.ProgressTracker progressTracker = (tracker.ProgressTracker) this.target;
                PlaybackController player = progressTracker.player;
                if (player == null) {
                    return;
                }
                // Progress is reported only while playback runs and the tracker is not stopped. In
                // that case the runnable reposts itself 100 ms later even when the current item
                // has no track info, so polling continues. Once either condition fails, nothing is
                // reposted and polling ends.
                if (player.isPlaying() && !progressTracker.stopped) {
                    long position = progressTracker.player.getCurrentPosition();
                    long duration = progressTracker.player.getDuration();
                    tracker.TrackInfo trackInfo = (tracker.TrackInfo) progressTracker.currentItem.d();
                    if (trackInfo != null) {
                        progressTracker.reportProgress(trackInfo.id, trackInfo.title, 3, position, duration);
                    }
                    progressTracker.handler.postDelayed(this, 100L);
                    return;
                }
                return;
            case 2:
                sheet.SettlingTracker settlingTracker = (sheet.SettlingTracker) this.target;
                // The posted flag is cleared before either branch runs, so it reads false both
                // when settling continues and when it ends.
                settlingTracker.posted = false;
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) settlingTracker.behavior;
                drag.DragHelper dragHelper = bottomSheetBehavior.viewDragHelper;
                // While the drag helper still reports settling, the tracker keeps settling toward
                // targetState. Once settling is over, the behavior switches to targetState only if
                // its state is still 2.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    settlingTracker.continueSettlingToState(settlingTracker.targetState);
                    return;
                } else {
                    if (bottomSheetBehavior.state == 2) {
                        bottomSheetBehavior.setStateInternal(settlingTracker.targetState);
                        return;
                    }
                    return;
                }
            case 3:
                ViewPager viewPager = (ViewPager) this.target;
                viewPager.setScrollState(0);
                viewPager.populate();
                return;
            case 4:
                Worker worker = (Worker) this.target;
                try {
                    // Any Throwable from doWork, not just an Exception, completes the worker's
                    // future exceptionally. A normal return completes it with the result.
                    jobs.JobResult result = worker.doWork();
                    worker.future.set(result);
                    return;
                } catch (Throwable error) {
                    worker.future.setException(error);
                    return;
                }
            case 5:
                autoscroll.AutoScroller autoScroller = (autoscroll.AutoScroller) this.target;
                DropDownList targetView = autoScroller.targetView;
                autoscroll.ScrollAnimator scroller = autoScroller.scroller;
                if (autoScroller.animating) {
                    // A pending reset restarts the animation clock at the current time. A stopTime
                    // of -1 means no stop is set, so the stopTime <= 0 test in the next condition
                    // passes.
                    if (autoScroller.needsReset) {
                        autoScroller.needsReset = false;
                        long startTime = AnimationUtils.currentAnimationTimeMillis();
                        scroller.startTime = startTime;
                        scroller.stopTime = -1L;
                        scroller.lastTime = startTime;
                        scroller.stopValue = 0.5f;
                    }
                    // Scrolling goes on while no stop time is set, or while the current time is
                    // within the ramp-down window after stopTime, and only as long as
                    // shouldAnimate agrees.
                    if ((scroller.stopTime <= 0 || AnimationUtils.currentAnimationTimeMillis() <= scroller.stopTime + scroller.rampDownDuration) && autoScroller.shouldAnimate()) {
                        if (autoScroller.needsCancel) {
                            autoScroller.needsCancel = false;
                            long uptime = SystemClock.uptimeMillis();
                            // The cancel is sent once so the list drops its own
                            // touch handling while auto-scrolling takes over.
                            MotionEvent cancelEvent = MotionEvent.obtain(uptime, uptime, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
                            targetView.onTouchEvent(cancelEvent);
                            cancelEvent.recycle();
                        }
                        // A lastTime of zero means start was never called, so no elapsed time can
                        // be measured.
                        if (scroller.lastTime == 0) {
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        }
                        long now = AnimationUtils.currentAnimationTimeMillis();
                        float value = scroller.getValueAt(now);
                        long elapsed = now - scroller.lastTime;
                        scroller.lastTime = now;
                        // The scroll amount is elapsed × 4v(1−v) × deltaY, where v is the current
                        // animation value. The middle factor peaks at 1 when v = 0.5. For example,
                        // 16 ms elapsed, v = 0.5 and deltaY = 2 give 16 × 1 × 2 = 32 pixels, and
                        // the result is truncated by the int cast.
                        autoScroller.targetList.scrollListBy((int) (elapsed * (value * 4.0f + -4.0f * value * value) * scroller.deltaY));
                        // Reposting on the next animation frame keeps the scroll running. The
                        // branch below ends it by clearing animating without reposting.
                        targetView.postOnAnimation(this);
                        return;
                    }
                    autoScroller.animating = false;
                    return;
                }
                return;
            case 6:
                ((drag.DragHelper) this.target).setDragState(0);
                return;
            case 7:
                SourcePeriod mediaPeriod = (SourcePeriod) ((ReleaseCallback) this.target);
                // Same release sequence as the earlier period task, for the media source's period.
                for (SampleBuffer mediaBuffer : mediaPeriod.sampleBuffers) {
                    mediaBuffer.reset(true);
                    drm.SessionHandle mediaSession = mediaBuffer.session;
                    if (mediaSession != null) {
                        mediaSession.release(mediaBuffer.eventDispatcher);
                        mediaBuffer.session = null;
                        mediaBuffer.format = null;
                    }
                }
                ResourceHolder mediaHolder = mediaPeriod.extractorHolder;
                extract.StreamExtractor mediaExtractor = (extract.StreamExtractor) mediaHolder.source;
                if (mediaExtractor != null) {
                    mediaExtractor.release();
                    mediaHolder.source = null;
                }
                mediaHolder.input = null;
                return;
            case 8:
                View endIconView = ((TextInputLayout) this.target).endLayout.endIconView;
                endIconView.performClick();
                endIconView.jumpDrawablesToCurrentState();
                return;
            case 9:
                try {
                    androidx.activity.l_2.p((androidx.activity.l_2) this.target);
                    return;
                } catch (IllegalStateException stateException) {
                    // Only the exception raised after state has been saved is swallowed. Any other
                    // IllegalStateException propagates.
                    if (TextUtils.equals(stateException.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        return;
                    }
                    throw stateException;
                } catch (NullPointerException npe) {
                    // Only a NullPointerException with this exact message is ignored, and every
                    // other one is rethrown.
                    if (!TextUtils.equals(npe.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        throw npe;
                    }
                    return;
                }
            case 10:
                final androidx.fragment.app.e transitionInfo = (androidx.fragment.app.e) this.target;
                transitionInfo.container.endViewTransition(transitionInfo.view);
                transitionInfo.effect.d();
                return;
            case 11:
                final androidx.fragment.app.m_2 dialogFragment = (androidx.fragment.app.m_2) this.target;
                dialogFragment.onDismissListener.onDismiss(dialogFragment.dialog);
                return;
            case 12:
                ((K_2) this.target).execPendingActions(true);
                return;
            case 13:
                Object pendingValue;
                // The pending value is swapped for NOT_SET under dataLock, and setValue runs after
                // the lock is released. The lock therefore covers only the swap.
                synchronized (((z_2) this.target).dataLock) {
                    pendingValue = ((z_2) this.target).pendingData;
                    ((z_2) this.target).pendingData = z_2.NOT_SET;
                }
                ((z_2) this.target).setValue(pendingValue);
                return;
            case 14:
                // The warning is logged only when failWith returns true. Otherwise the runnable
                // does nothing.
                if (((rpc.RpcRequest) this.target).failWith(new IOException("TIMEOUT"))) {
                    Log.w("Rpc", "No response");
                    return;
                }
                return;
            case 15:
                com.bumptech.glide.n_2 requestManager = (com.bumptech.glide.n_2) this.target;
                requestManager.lifecycle.addListener(requestManager);
                return;
            case 16:
                connection.ClientConnection clientConnection = (connection.ClientConnection) this.target;
                clientConnection.processPending();
                return;
            case 17:
                api.ApiClient apiClient = ((connection.ClientConnection) ((signin.SignOutListener) this.target).connection).client;
                // The disconnect reason is built from the client's runtime class name.
                apiClient.disconnect(apiClient.getClass().getName().concat(" disconnecting because it was signed out."));
                return;
            case 18:
                throw null;
            case 19:
                ToolbarMenuHost menuHost = (ToolbarMenuHost) this.target;
                Window.Callback callback = menuHost.windowCallback;
                Menu panelMenu = menuHost.getMenu();
                // Item updates are paused only when the menu is a MenuImpl. The finally block
                // resumes them on every exit, including the early return and any exception from
                // the callbacks.
                menubar.MenuImpl menuImpl = panelMenu instanceof menubar.MenuImpl ? (menubar.MenuImpl) panelMenu : null;
                if (menuImpl != null) {
                    menuImpl.pauseItemUpdates();
                }
                boolean done = false;
                while (!done) {
                    try {
                        panelMenu.clear();
                        // If the callback either declines to create the menu or declines to
                        // prepare it, the menu is left empty.
                        if (!callback.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, panelMenu) || !callback.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, panelMenu)) {
                            panelMenu.clear();
                            return;
                        }
                        done = true;
                    } finally {
                        if (menuImpl != null) {
                            menuImpl.resumeItemUpdates();
                        }
                    }
                }
                return;
            case 20:
                drawable.SwitchingDrawable switchingDrawable = (drawable.SwitchingDrawable) this.target;
                switchingDrawable.animate(true);
                switchingDrawable.invalidateSelf();
                return;
            case 21:
                DropDownList dropDownList = (DropDownList) this.target;
                dropDownList.hoverResolver = null;
                dropDownList.drawableStateChanged();
                return;
            case 22:
                Toolbar toolbar = (Toolbar) this.target;
                toolbar.invalidateMenu();
                return;
            case 23:
                browser.DisconnectTask disconnectTask = (browser.DisconnectTask) this.target;
                collections.CompactMap connections = disconnectTask.service.connections;
                callbacks.ServiceCallbacks serviceCallbacks = disconnectTask.callbacks;
                // The connection entry is keyed by the binder of the callbacks' messenger, so it
                // is removed by that binder.
                connections.remove(((Messenger) serviceCallbacks.messenger).getBinder());
                return;
            case 24:
                ((settings.InputDialogFragment) this.target).showSoftInput();
                return;
            case 25:
                SettingsFragment settingsFragment = (SettingsFragment) this.target;
                ViewGroup settingsList = settingsFragment.listView;
                // The list view reports itself as a focusable view that has become available.
                settingsList.focusableViewAvailable(settingsList);
                return;
            case 26:
                ((SettingsAdapter) this.target).updateItems();
                return;
            case 27:
                ResourceHolder referenceHolder = (ResourceHolder) this.target;
                // Drains the reference queue until the thread is interrupted.
                while (true) {
                    try {
                        while (true) {
                            // remove blocks until a reference is enqueued, and each reference is
                            // handed to cleanupReference as soon as it arrives. The loop exits
                            // only by interruption.
                            referenceHolder.cleanupReference((cache.TrackedReference) ((ReferenceQueue) referenceHolder.source).remove());
                        }
                    } catch (InterruptedException interrupted) {
                        // The interrupt flag is set again after the exception clears it, so code
                        // further up the thread can still see the interruption.
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            case 28:
                releaseTimedOutWakeLock();
                return;
            default:
                scroll.FastScrollBar fastScrollBar = (scroll.FastScrollBar) this.target;
                ValueAnimator hideAnimator = fastScrollBar.showHideAnimator;
                int state = fastScrollBar.animationState;
                // States other than 1 and 2 leave the bar alone. In state 1 the running animation
                // is cancelled first, and both states then start the animation below.
                if (state != 1) {
                    if (state != 2) {
                        return;
                    }
                } else {
                    hideAnimator.cancel();
                }
                fastScrollBar.animationState = 3;
                // The animator runs from its current value down to 0 over 500 ms, so an
                // interrupted animation continues smoothly. The Float cast requires the animator
                // to have produced a float value.
                hideAnimator.setFloatValues(((Float) hideAnimator.getAnimatedValue()).floatValue(), 0.0f);
                hideAnimator.setDuration(500);
                hideAnimator.start();
                return;
        }
    }
}
