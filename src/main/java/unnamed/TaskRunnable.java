/*
 * One Runnable that performs one of many small jobs, chosen by taskType, against target. The jobs
 * include UI work (touch replay, fling-driven list scrolling, bottom-sheet settling, fades,
 * menus), socket engine work (connect timeout, reconnect, ping, transport upgrade, close) and a
 * task-queue worker loop. target is cast to a different type in each case, so the type paired with
 * taskType at construction must match that case. Any throwable from a case is rethrown unchanged
 * through sneakyThrow.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.pk.playone.dsbridge.DWebView;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.WeakHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the case in run(). Any value outside 0 to 28 falls to the default case.
     */
    public final int taskType;
    public final Object target;

    public TaskRunnable(int type, Object target) {
        this.taskType = type;
        this.target = target;
    }

    /**
     * Clears the pending flag, drains collected references, then updates the binder's view only if
     * it is attached and no update is already running.
     */
    private final void processPendingUpdate() {
        // The lock taken is this runnable, not the ViewBinder whose flag is cleared.
        synchronized (this) {
            ((ViewBinder) this.target).updatePending = false;
        }
        while (true) {
            // Empties the shared queue completely. Only CleanableReference entries get cleanUp,
            // and other entries are dropped.
            Reference reference = ViewBinder.referenceQueue.poll();
            if (reference == null) {
                break;
            }
            if (reference instanceof CleanableReference) {
                ((CleanableReference) reference).cleanUp();
            }
        }
        boolean attachedToWindow = ((ViewBinder) this.target).view.isAttachedToWindow();
        ViewBinder binder = (ViewBinder) this.target;
        // A detached view is not updated. The listener is removed before being added so repeated
        // runs never register it twice.
        if (!attachedToWindow) {
            View view = binder.view;
            AttachListener listener = ViewBinder.attachListener;
            view.removeOnAttachStateChangeListener(listener);
            ((ViewBinder) this.target).view.addOnAttachStateChangeListener(listener);
            return;
        }
        // A run arriving during an update calls refreshImmediately instead of starting a nested
        // performUpdate.
        if (binder.updating) {
            binder.refreshImmediately();
            return;
        }
        if (!binder.canUpdate()) {
            return;
        }
        // updating brackets performUpdate so the re-entry check above can see it.
        binder.updating = true;
        binder.performUpdate();
        binder.updating = false;
    }

    @Override
    public void run() {
        try {
            switch (this.taskType) {
                case 0: {
                    InputHandler handler = (InputHandler) this.target;
                    // Removing this runnable from the handler first drops any other queued copy of
                    // the same replay.
                    handler.removeCallbacks(this);
                    MotionEvent event = handler.pendingEvent;
                    if (event != null) {
                        int actionMasked = event.getActionMasked();
                        // Replay is skipped for action 1 (ACTION_UP) and 10 (ACTION_HOVER_EXIT).
                        // Hover enter (9) and hover move (7) are dispatched with 7, the hover-move
                        // code, and every other action with 2, the move code.
                        if (actionMasked != 10 && actionMasked != 1) {
                            handler.dispatchEvent(event, actionMasked != 7 && actionMasked != 9 ? 2 : 7, handler.pendingFlags, false);
                        }
                    }
                    return;
                }
                case 1: {
                    FlingController controller = (FlingController) this.target;
                    TouchView view = controller.view;
                    FlingState flingState = controller.state;
                    if (controller.flinging) {
                        // The first frame starts the timing: start and last frame are now, end is
                        // -1 and velocityScale is 0.5.
                        if (controller.firstFrame) {
                            controller.firstFrame = false;
                            long now = flingState.startTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                            flingState.endTimeMillis = -1L;
                            flingState.lastFrameMillis = now;
                            flingState.velocityScale = 0.5F;
                        }
                        // Scrolling stops once a positive end time plus durationMillis has passed,
                        // or when canScroll() is false. Stopping just clears flinging and does not
                        // repost.
                        if (flingState.endTimeMillis > 0L && AnimationUtils.currentAnimationTimeMillis() > flingState.endTimeMillis + flingState.durationMillis || !controller.canScroll()) {
                            controller.flinging = false;
                        } else {
                            if (controller.needsCancel) {
                                controller.needsCancel = false;
                                long uptimeMillis = SystemClock.uptimeMillis();
                                // Action 3 is ACTION_CANCEL. It is sent once to the view, then
                                // recycled as obtain requires.
                                MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0F, 0.0F, 0);
                                view.onTouchEvent(obtain);
                                obtain.recycle();
                            }
                            if (flingState.lastFrameMillis != 0L) {
                                long now = AnimationUtils.currentAnimationTimeMillis();
                                float value = flingState.interpolate(now);
                                long elapsed = now - flingState.lastFrameMillis;
                                flingState.lastFrameMillis = now;
                                // 4v - 4v^2 = 4v(1 - v) peaks at 1 when v is 0.5 and is 0 at v 0
                                // or 1. Example: 16 ms elapsed, v 0.5 and multiplier 10 give 16 *
                                // 1 * 10 = 160 pixels.
                                int delta = (int) (elapsed * (value * 4.0F + -4.0F * value * value) * flingState.multiplier);
                                controller.listScroller.scrollListBy(delta);
                                WeakHashMap weakHashMap = ViewHelper.viewMap;
                                // Reposting on every frame keeps the scroll going until the stop
                                // check above fails.
                                view.postOnAnimation(this);
                            } else {
                                Failures.throwWithMessage("Cannot compute scroll delta before calling start()");
                            }
                        }
                    }
                    return;
                }
                case 2: {
                    SheetSettleTask settleTask = (SheetSettleTask) this.target;
                    // With an active callback the stored state is scheduled through settleTask.
                    // Otherwise the state goes to behavior.Q only when behavior.P is 2, and in any
                    // other case nothing happens.
                    settleTask.released = false;
                    BottomSheetBehavior behavior = (BottomSheetBehavior) settleTask.target;
                    SheetCallback callback = behavior.Q;
                    if (callback != null && callback.isActive()) {
                        settleTask.scheduleUpdate(settleTask.state);
                    } else if (behavior.P == 2) {
                        behavior.Q(settleTask.state);
                    }
                    return;
                }
                case 3: {
                    DWebView webView = (DWebView) this.target;
                    ArrayList arrayList = new ArrayList();
                    // pendingRequests is replaced with a new empty list before flushPending is
                    // called.
                    webView.pendingRequests = arrayList;
                    DWebView.flushPending(webView);
                    return;
                }
                case 4: {
                    DialogFragment dialogFragment = (DialogFragment) this.target;
                    dialogFragment.h1.onDismiss(dialogFragment.p1);
                    return;
                }
                case 5: {
                    TouchView view = (TouchView) this.target;
                    // Clearing pendingBackground and then calling drawableStateChanged refreshes
                    // the view's drawable state.
                    view.pendingBackground = null;
                    view.drawableStateChanged();
                    return;
                }
                case 6:
                    AppStarter.INSTANCE.launchMain((Context) this.target);
                    return;
                case 7: {
                    AnimationHolder animationHolder = (AnimationHolder) this.target;
                    ValueAnimator animator = animationHolder.animator;
                    int animationState = animationHolder.animationState;
                    // State 1 cancels the running animator before the fade, state 2 fades
                    // directly, and any other state does nothing.
                    if (animationState != 1) {
                        if (animationState != 2) {
                            return;
                        }
                    } else {
                        animator.cancel();
                    }
                    // Moves to state 3 and animates from the current value to 0 over 500 ms. The
                    // current value must be a Float, so the animator has to be a float animator.
                    animationHolder.animationState = 3;
                    animator.setFloatValues((Float) animator.getAnimatedValue(), 0.0F);
                    animator.setDuration(500L);
                    animator.start();
                    return;
                }
                case 8: {
                    Fragment fragment = (Fragment) this.target;
                    if (fragment.L != null) {
                        fragment.F();
                    }
                    return;
                }
                case 9:
                    ((androidx.fragment.app.d) this.target).z(true);
                    return;
                case 10:
                    CancellationHandlers.dispatch((CancellationTarget) this.target);
                    return;
                case 11: {
                    Object slotValue;
                    // The value is taken and replaced with EMPTY under lockObj, so each stored
                    // value is handed out once. deliver then runs without the lock held.
                    synchronized (((ValueSlot) this.target).lockObj) {
                        slotValue = ((ValueSlot) this.target).value;
                        ((ValueSlot) this.target).value = ValueSlot.EMPTY;
                    }
                    ((ValueSlot) this.target).deliver(slotValue);
                    return;
                }
                case 12: {
                    ChannelGroup group = (ChannelGroup) this.target;
                    ChannelQueue[] enqueued = group.enqueued;
                    int length = enqueued.length;
                    // Every enqueued queue is marked closed. Its delegate, if present, is released
                    // with previousFrame, then the delegate and its owner are nulled so a later
                    // run does not release them again.
                    for (int i = 0; i < length; i++) {
                        ChannelQueue channelQueue = enqueued[i];
                        channelQueue.markClosed(true);
                        ReleasablePair delegate = channelQueue.delegate;
                        if (delegate != null) {
                            delegate.releaseWith(channelQueue.previousFrame);
                            channelQueue.delegate = null;
                            channelQueue.delegateOwner = null;
                        }
                    }
                    // The keyframe resource gets the same release-then-null treatment, and its
                    // type is cleared even when no resource was held.
                    SyncState persistent = group.lastKeyframe;
                    Releasable resource = (Releasable) persistent.resource;
                    if (resource != null) {
                        resource.release();
                        persistent.resource = null;
                    }
                    persistent.type = null;
                    return;
                }
                case 13:
                    ((Flusher) this.target).flush();
                    return;
                case 14: {
                    Logger logger = SocketManager.LOGGER;
                    ConnectAttempt attempt = (ConnectAttempt) this.target;
                    Object[] timeoutArgs = new Object[1];
                    Object[] formatArgs = new Object[1];
                    // Both argument arrays hold the same 20000 ms value, one for the log message
                    // and one for the connect_timeout event.
                    timeoutArgs[0] = formatArgs[0] = 20000L;
                    logger.fine(String.format("connect attempt timed out after %d", formatArgs));
                    // The timed-out transport is destroyed before the queued EngineTask and the
                    // error and connect_timeout events.
                    attempt.transport.destroy();
                    EngineSocket socket = attempt.socket;
                    UiThreadPoster.execute(new EngineTask(socket, 5));
                    socket.emit("error", new EngineError("timeout", 7));
                    attempt.packetSink.emit("connect_timeout", timeoutArgs);
                    return;
                }
                case 15: {
                    SocketManager manager = (SocketManager) ((ProgressTimerTask) this.target).target;
                    // Nothing happens while the manager is connecting. The attempt count from
                    // backoff is sent on both reconnect_attempt and reconnecting.
                    if (!manager.connecting) {
                        SocketManager.LOGGER.fine("attempting reconnect");
                        Object[] reconnectingArgs = new Object[1];
                        Object[] attemptArgs = new Object[1];
                        int attempts = manager.backoff.attempts;
                        attemptArgs[0] = attempts;
                        manager.emit("reconnect_attempt", attemptArgs);
                        reconnectingArgs[0] = attempts;
                        manager.emit("reconnecting", reconnectingArgs);
                        // connecting is checked again after the two emits before the reconnect
                        // call is queued.
                        if (!manager.connecting) {
                            BundleWrapper2 callback = new BundleWrapper2(25, this);
                            UiThreadPoster.execute(new DeferredCall(manager, false, callback, 4));
                        }
                    }
                    return;
                }
                case 16: {
                    DrainableSocket socket = (DrainableSocket) this.target;
                    // drained is set before drain is emitted, so handlers see the updated flag.
                    socket.drained = true;
                    socket.emit("drain");
                    return;
                }
                case 17:
                    ((TaskRunnable) ((TaskHolder) this.target).task).run();
                    return;
                case 18: {
                    EngineSocket socket = ((EngineTask) this.target).target;
                    // A socket already CLOSED is left alone, so a late timeout does not close it
                    // twice.
                    if (socket.readyState != SocketState.CLOSED) {
                        socket.onClose("ping timeout", null);
                    }
                    return;
                }
                case 19: {
                    EngineSocket socket = ((EngineTask) this.target).target;
                    Logger logger = EngineSocket.LOGGER;
                    if (logger.isLoggable(Level.FINE)) {
                        // isLoggable guards the string concatenation, so it is built only at FINE
                        // level.
                        logger.fine("writing ping packet - expecting pong within " + socket.pingInterval + "ms");
                    }
                    UiThreadPoster.execute(new EngineTask(socket, 2));
                    socket.sendPing(socket.pingInterval);
                    return;
                }
                case 20:
                    ((EngineTask) this.target).target.emit("ping");
                    return;
                case 21: {
                    UpgradeContext upgrade = (UpgradeContext) ((TaskHolder) this.target).task;
                    // Proceeds only if the upgrade has not been flagged as failed and the socket
                    // is not closed. The single-element arrays are shared holders for that flag,
                    // the cleanup and the new transport.
                    if (!upgrade.failed[0] && SocketState.CLOSED != upgrade.socket.readyState) {
                        EngineSocket.LOGGER.fine("changing transport and sending upgrade packet");
                        upgrade.cleanup[0].run();
                        upgrade.socket.setTransport(upgrade.transport[0]);
                        EnginePacket[] packets = {new EnginePacket(null, "upgrade")};
                        EngineTransport transport = upgrade.transport[0];
                        // The upgrade packet is sent through a deferred call on the new transport.
                        // The slot is then emptied, upgrading is cleared and flush is called.
                        UiThreadPoster.execute(new DeferredCall(transport, false, packets, 14));
                        upgrade.socket.emit("upgrade", upgrade.transport[0]);
                        upgrade.transport[0] = null;
                        EngineSocket socket = upgrade.socket;
                        socket.upgrading = false;
                        socket.flush();
                    }
                    return;
                }
                case 22:
                    ((StaggeredGridLayoutManager) this.target).C0();
                    return;
                case 23: {
                    TaskQueue queue = (TaskQueue) this.target;
                    QueuedTask task;
                    synchronized (queue) {
                        // size is incremented and the first task is taken in one lock hold.
                        queue.size++;
                        task = queue.pollTask();
                    }
                    if (task != null) {
                        Thread currentThread = Thread.currentThread();
                        String threadName = currentThread.getName();
                        // Worker loop: the thread carries each task's name while it runs and gets
                        // its old name back on every exit. Each success calls finishTask(current,
                        // delay, true) and polls the next task under one lock hold, and the loop
                        // ends when no task remains.
                        while (true) {
                            QueuedTask current = task;
                            Throwable failure;
                            attempt: {
                                Logger logger;
                                TaskGroup group;
                                boolean loggable;
                                long startTime;
                                try {
                                    currentThread.setName(current.name);
                                    logger = queue.logger;
                                    group = current.runner;
                                    loggable = logger.isLoggable(Level.FINE);
                                    // Timing is recorded only when FINE logging is on. startTime
                                    // stays -1 otherwise and is read only when loggable.
                                    if (loggable) {
                                        TaskBackend backend = group.owner.backend;
                                        startTime = System.nanoTime();
                                        AppHelpers.logFrame(logger, current, group, "starting");
                                    } else {
                                        startTime = -1L;
                                    }
                                } catch (Throwable e) {
                                    failure = e;
                                    break attempt;
                                }
                                long delay;
                                try {
                                    delay = current.execute();
                                } catch (Throwable e) {
                                    if (loggable) {
                                        try {
                                            TaskBackend backend = group.owner.backend;
                                            AppHelpers.logFrame(logger, current, group,
                                                    "failed a run in " + AppHelpers.formatDuration(System.nanoTime() - startTime));
                                        } catch (Throwable e2) {
                                            failure = e2;
                                            break attempt;
                                        }
                                    }
                                    failure = e;
                                    break attempt;
                                }
                                if (loggable) {
                                    try {
                                        TaskBackend backend = group.owner.backend;
                                        AppHelpers.logFrame(logger, current, group,
                                                "finished run in " + AppHelpers.formatDuration(System.nanoTime() - startTime));
                                    } catch (Throwable e) {
                                        failure = e;
                                        break attempt;
                                    }
                                }
                                try {
                                    synchronized (queue) {
                                        queue.finishTask(current, delay, true);
                                        task = queue.pollTask();
                                    }
                                } catch (Throwable e) {
                                    failure = e;
                                    break attempt;
                                }
                                if (task == null) {
                                    currentThread.setName(threadName);
                                    return;
                                }
                                continue;
                            }
                            // A failed task is finished with delay -1 and success false.
                            // InterruptedException is absorbed after restoring the thread's
                            // interrupt flag, ending the worker, while any other throwable is
                            // rethrown after the name is restored.
                            try {
                                synchronized (queue) {
                                    queue.finishTask(current, -1L, false);
                                }
                                if (!(failure instanceof InterruptedException)) {
                                    throw failure;
                                }
                                Thread.currentThread().interrupt();
                            } catch (Throwable th) {
                                currentThread.setName(threadName);
                                throw th;
                            }
                            currentThread.setName(threadName);
                            return;
                        }
                    }
                    return;
                }
                case 24: {
                    // The icon view reached through c.g is clicked, then its drawables jump to
                    // their final state so no state transition animates.
                    View trailingIconView = ((TextInputLayout) this.target).c.g;
                    trailingIconView.performClick();
                    trailingIconView.jumpDrawablesToCurrentState();
                    return;
                }
                case 25: {
                    ActionMenuView actionMenuView = ((Toolbar) this.target).a;
                    // Menus are closed only when the toolbar has an action menu view and that view
                    // has a controller.
                    if (actionMenuView != null) {
                        ActionMenuController menuController = actionMenuView.t;
                        if (menuController != null) {
                            menuController.closeMenus();
                        }
                    }
                    return;
                }
                case 26:
                    processPendingUpdate();
                    return;
                case 27:
                    ((SheetCallback) this.target).setLayoutState(0);
                    return;
                case 28:
                    ((ViewPager) this.target).setScrollState(0);
                    return;
                default: {
                    // Every taskType without its own case ends here. The transport is marked
                    // CLOSED before close is emitted, so handlers see the new state.
                    StreamTransport transport = (StreamTransport) ((LongListBuilder) this.target).target;
                    Logger logger = StreamTransport.LOGGER;
                    transport.state = StreamState.CLOSED;
                    transport.emit("close");
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions from the cases leave run() unwrapped even though Runnable.run
            // declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
