/*
 * Runs one of many teardown actions, chosen by kind, on an untyped target that each case casts to
 * the type it expects. The cases dismiss dialogs and sheets, dispose compositions and remove
 * views, cancel jobs, shut down executors, reset state flows to an idle value, or clear listener
 * fields. A kind outside 0..21 falls to the default case, which stops and releases a playback
 * holder. The caller must pair each kind with a target of the matching type, or the cast throws
 * ClassCastException.
 */
package unnamed;

import android.view.ActionMode;

import com.pk.feature.skill.steam.SteamSkillBottomSheetFragment;
import com.pk.playone.R;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class CleanupRunnable2 implements Cleanup {
    /**
     * Picks the switch case in cleanup, and so fixes the runtime type that target must have.
     */
    public final int kind;
    public final Object target;

    public CleanupRunnable2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void cleanup() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                // If the launcher was never set, this raises an illegal-state failure instead of
                // doing nothing.
                ActivityResultLauncherImpl launcher = ((LauncherHolder) target).launcher;
                if (launcher != null) {
                    launcher.reset();
                } else {
                    ExceptionThrower.illegalState("Launcher has not been initialized");
                }
                break;
            }
            case 1: {
                SheetDialog dialog = (SheetDialog) target;
                dialog.dismiss();
                dialog.sheetState.release();
                break;
            }
            case 2: {
                ComposeViewHolder composeViewHolder = (ComposeViewHolder) target;
                // The composition is disposed and the lifecycle-owner tag is cleared before the
                // view is removed from the window manager immediately.
                composeViewHolder.disposeComposition();
                composeViewHolder.setTag(R.id.view_tree_lifecycle_owner, null);
                composeViewHolder.windowManager.removeViewImmediate(composeViewHolder);
                break;
            }
            case 3: {
                SelectionActionModeCallback selectionActionModeCallback = (SelectionActionModeCallback) target;
                // If the hide handler has an adapter, its interceptor is registered before the
                // handler is disposed. Then any action mode is finished and the field is nulled,
                // so a repeated cleanup finds nothing to finish.
                Disposable hideHandler = selectionActionModeCallback.hideHandler;
                TaggedCallbackAdapter hideCallback = hideHandler.adapter;
                if (hideCallback != null) {
                    hideCallback.registerInterceptor();
                }
                hideHandler.dispose();
                ActionMode actionMode = selectionActionModeCallback.actionMode;
                if (actionMode != null) {
                    actionMode.finish();
                }
                selectionActionModeCallback.actionMode = null;
                break;
            }
            case 4: {
                // The state may hold null, and then nothing is closed.
                ValueWrapper3 valueWrapper3 = (ValueWrapper3) ((ObservableState) ((ChannelHolder) target).state).getValue();
                if (valueWrapper3 != null) {
                    valueWrapper3.close();
                }
                break;
            }
            case 5: {
                RequestSource requestSource = (RequestSource) target;
                // Cancels the in-flight job, if there is one, and nulls it; pending is cleared
                // even when there is no state or no job.
                RequestState requestState = requestSource.holder.state;
                if (requestState != null) {
                    Job3 job = requestState.job;
                    if (job != null) {
                        job.cancel(null);
                        requestState.job = null;
                    }
                }
                requestSource.pending = null;
                break;
            }
            case 6: {
                PopupSheet popupSheet = (PopupSheet) target;
                popupSheet.dismiss();
                popupSheet.controller.release();
                break;
            }
            case 7: {
                ((ReleasableHandle) target).release();
                break;
            }
            case 8: {
                ActionHolder actionHolder = (ActionHolder) target;
                actionHolder.action.invoke();
                break;
            }
            case 9: {
                ((ResourceOwner) target).release();
                break;
            }
            case 10: {
                GameDurationReporter gameDurationReporter = (GameDurationReporter) target;
                MutableStateFlow stateFlow = gameDurationReporter.dataSource.stateFlow;
                // Retries compareAndSet against the latest value until the flow holds IDLE,
                // whatever value it had before.
                while (true) {
                    Object v = stateFlow.getValue();
                    ReportState state = (ReportState) stateFlow.getValue();
                    if (stateFlow.compareAndSet(v, ReportStates.IDLE)) break;
                }
                break;
            }
            case 11: {
                SlotHolder slotHolder = (SlotHolder) target;
                slotHolder.listener = null;
                break;
            }
            case 12: {
                PrefetchScheduler prefetchScheduler = (PrefetchScheduler) target;
                // The parent permit is marked unavailable before the scheduler drops its reference
                // to it.
                PermitSemaphore parent = prefetchScheduler.parent;
                if (parent != null) {
                    parent.available = false;
                }
                prefetchScheduler.parent = null;
                break;
            }
            case 13: {
                PinnableItem pinnableItem = (PinnableItem) target;
                pinnableItem.disposed = true;
                break;
            }
            case 14: {
                ValueHolder valueHolder = (ValueHolder) target;
                // Cancels whatever value the wrapper currently holds; the state value must not be
                // null, because it is dereferenced directly.
                DelayedEmitter.cancel(((ValueWrapper) valueHolder.valueState.getValue()).value);
                break;
            }
            case 15: {
                Resource resource = (Resource) target;
                // An AutoCloseable is closed. An ExecutorService other than the common
                // ForkJoinPool is shut down and awaited in one-day steps until it terminates. The
                // first interrupt escalates to shutdownNow. Any other type goes to
                // Failures.unsupportedType.
                if (resource instanceof AutoCloseable) {
                    resource.close();
                } else if ((Object) resource instanceof ExecutorService) {
                    ExecutorService executorService = (ExecutorService) (Object) resource;
                    // The shared common pool is skipped, since shutting it down has no effect.
                    if (executorService != ForkJoinPool.commonPool()) {
                        boolean terminated = executorService.isTerminated();
                        if (!terminated) {
                            executorService.shutdown();
                            boolean interrupted = false;
                            while (!terminated) {
                                try {
                                    terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                                } catch (InterruptedException e) {
                                    if (!interrupted) {
                                        executorService.shutdownNow();
                                        interrupted = true;
                                    }
                                }
                            }
                            // Restores the interrupt status that the catch swallowed, so callers
                            // still see it.
                            if (interrupted) {
                                Thread.currentThread().interrupt();
                            }
                        }
                    }
                } else {
                    Failures.unsupportedType();
                }
                break;
            }
            case 16: {
                AnchorHolder anchorHolder = (AnchorHolder) target;
                // Resets the holder first, then publishes false to its anchor source.
                anchorHolder.reset();
                AnchorSource anchorSource = anchorHolder.anchorSource;
                Boolean bl3 = Boolean.FALSE;
                ((ObservableState) anchorSource).setValue(bl3);
                break;
            }
            case 17: {
                ((ResourceHolder) target).release();
                break;
            }
            case 18: {
                MutableStateFlow stateFlow = ((Job2) target).stateHolder.flow;
                while (true) {
                    Object v = stateFlow.getValue();
                    UiState state = (UiState) stateFlow.getValue();
                    if (stateFlow.compareAndSet(v, UiStates.IDLE)) break;
                }
                break;
            }
            case 19: {
                ((SteamSkillBottomSheetFragment) target).dismissCallback = null;
                break;
            }
            case 20: {
                AnchorSource anchorSource2 = (AnchorSource) target;
                // Writes null only when a handler is present, which avoids a redundant state
                // write.
                if ((ResultHandler) anchorSource2.getValue() != null) {
                    anchorSource2.setValue(null);
                }
                break;
            }
            case 21: {
                ((ListenableStateHolder) (StateHolderBase) target).setListener(null);
                break;
            }
            default: {
                // Stops playback, then re-reads the state and releases it; each step is skipped
                // when the state is null.
                StateHolder3 stateHolder3 = (StateHolder3) target;
                Holder state3 = stateHolder3.getState();
                if (state3 != null) {
                    ((ExoPlaybackController) state3).stop();
                }
                Holder state4 = stateHolder3.getState();
                if (state4 != null) {
                    state4.release();
                }
            }
        }
    }
}
