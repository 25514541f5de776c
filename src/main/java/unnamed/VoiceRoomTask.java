/*
 * Runs one of many voice-room actions as a no-argument function. The bound receiver is cast to the
 * type its actionId case expects, the action runs, and Unit is returned. An action either calls
 * one method on the receiver, launches a coroutine job from a controller or view-model scope, or
 * replaces a state value through a compare-and-set retry loop on an ObservableState. Each actionId
 * must therefore be paired with a receiver of the matching type, or invoke throws
 * ClassCastException.
 */
package unnamed;

import com.pk.feature.voice_room.VoiceRoomActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelKt;

public final class VoiceRoomTask extends BoundFunctionReference implements Function0 {
    /**
     * Selects the branch in invoke. Ids 0 to 28 have their own cases, and any other value falls to
     * the default branch.
     */
    public final int actionId;

    public VoiceRoomTask(int arity, Object receiver, Class owner, String name, String signature, int flags, int actionId) {
        // The base constructor takes the same values in a different order, with flags before owner
        // and receiver, so edits here must keep that mapping.
        super(arity, flags, owner, receiver, name, signature);
        this.actionId = actionId;
    }

    @Override
    // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                ((RoomHandlerOwner) this.receiver).handler.execute();
                // Every branch returns Unit.INSTANCE after its work, so no action yields a result.
                return Unit.INSTANCE;
            case 1:
                ((PausableController) this.receiver).pause();
                return Unit.INSTANCE;
            case 2:
                {
                    ObservableState destinationFlow = ((DestinationHolder) this.receiver).flow;
                    Object value;
                    // Retries until the state is swapped to the default destination, whatever
                    // value it held before.
                    do {
                        value = destinationFlow.getValue();
                        DestinationState current = (DestinationState) destinationFlow.getValue();
                    } while (!destinationFlow.compareAndSet(value, DefaultDestinationState.DEFAULT));
                    return Unit.INSTANCE;
                }
            case 3:
                NavigationHelper.navigateBack((NavigationHost) this.receiver);
                return Unit.INSTANCE;
            case 4:
                {
                    ObservableState panelStateFlow = ((VoiceRoomViewModel) this.receiver).panelController.stateFlow;
                    while (true) {
                        // The value is read twice: the first read is the expected value for
                        // compareAndSet and the second is the base of the copy. If a write lands
                        // between or after them, the swap fails and the loop retries.
                        Object value = panelStateFlow.getValue();
                        PanelState panelState = (PanelState) panelStateFlow.getValue();
                        // Mask 29 (binary 11101) leaves only bit 1 clear, so by the copy$default
                        // convention only the second field becomes false and the rest are kept.
                        if (panelStateFlow.compareAndSet(value, PanelState.copy$default(panelState, false, false, null, null, 29))) {
                            return Unit.INSTANCE;
                        }
                    }
                }
            case 5:
                ((VoiceRoomViewModel) this.receiver).clearPendingGift();
                return Unit.INSTANCE;
            case 6:
                ((VoiceRoomViewModel) this.receiver).clearPendingGift();
                return Unit.INSTANCE;
            case 7:
                ((VoiceRoomViewModel) this.receiver).resetMicState();
                return Unit.INSTANCE;
            case 8:
                ((VoiceRoomViewModel) this.receiver).clearSeatSelection();
                return Unit.INSTANCE;
            case 9:
                {
                    GiftController giftController = ((VoiceRoomViewModel) this.receiver).giftController;
                    JobScope scope = giftController.getScope();
                    // The refresh job runs on the gift controller's own scope, not the view
                    // model's.
                    GiftRefreshJob refreshJob = new GiftRefreshJob(giftController, null, 15);
                    JobLauncher.launch(scope, JobLauncher.DEFAULT, refreshJob);
                    return Unit.INSTANCE;
                }
            case 10:
                ((VoiceRoomViewModel) this.receiver).release();
                return Unit.INSTANCE;
            case 11:
                ((VoiceRoomViewModel) this.receiver).clearSeatSelection();
                return Unit.INSTANCE;
            case 12:
                ((VoiceRoomViewModel) this.receiver).clearSeatSelection();
                return Unit.INSTANCE;
            case 13:
                ((VoiceRoomViewModel) this.receiver).clearInviteState();
                return Unit.INSTANCE;
            case 14:
                {
                    ObservableState rtcStateFlow = ((VoiceRoomViewModel) this.receiver).rtcController.stateFlow;
                    while (true) {
                        Object value = rtcStateFlow.getValue();
                        RtcState rtcState = (RtcState) rtcStateFlow.getValue();
                        // Mask 1 keeps the first field and applies null to the second, so the
                        // false passed here is not used.
                        if (rtcStateFlow.compareAndSet(value, RtcState.copy$default(rtcState, false, null, 1))) {
                            return Unit.INSTANCE;
                        }
                    }
                }
            case 15:
                {
                    ObservableState timerStateFlow = ((VoiceRoomViewModel) this.receiver).timerController.stateFlow;
                    while (true) {
                        Object value = timerStateFlow.getValue();
                        TimerState timerState = (TimerState) timerStateFlow.getValue();
                        // Mask 3 keeps the first two fields and resets only the third to
                        // TimerStatus.DEFAULT.
                        if (timerStateFlow.compareAndSet(value, TimerState.copy$default(timerState, false, null, TimerStatus.DEFAULT, 3))) {
                            return Unit.INSTANCE;
                        }
                    }
                }
            case 16:
                {
                    TimerController timerController = ((VoiceRoomViewModel) this.receiver).timerController;
                    // Launched on the timer controller's own scope and context rather than the
                    // view model's.
                    CoroutineLaunchers.launchScopeDefault(timerController.getScope(), timerController.getContext(), null, new TimerJob(timerController, null, 0), 2);
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    VoiceRoomViewModel viewModel = (VoiceRoomViewModel) this.receiver;
                    // getClass dereferences the receiver, so a null one fails before the launch.
                    viewModel.getClass();
                    // Ids 17, 23 and 26 launch ViewModelJob variants 4, 2 and 3 on the view-model
                    // scope with its dispatcher. Id 22 launches variant 11 with a
                    // ViewModelErrorHandler as context instead.
                    CoroutineLaunchers.launchScopeDefault(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatcher, null, new ViewModelJob(viewModel, null, 4), 2);
                    return Unit.INSTANCE;
                }
            case 18:
                ((VoiceRoomViewModel) this.receiver).clearInviteState();
                return Unit.INSTANCE;
            case 19:
                ((VoiceRoomViewModel) this.receiver).clearRoomFlags();
                return Unit.INSTANCE;
            case 20:
                ((VoiceRoomViewModel) this.receiver).clearRoomFlags();
                return Unit.INSTANCE;
            case 21:
                ((VoiceRoomViewModel) this.receiver).clearSeatState();
                return Unit.INSTANCE;
            case 22:
                {
                    VoiceRoomViewModel viewModel = (VoiceRoomViewModel) this.receiver;
                    viewModel.getClass();
                    CoroutineLaunchers.launchScopeDefault(ViewModelKt.getViewModelScope(viewModel), new ViewModelErrorHandler(viewModel, 0), null, new ViewModelJob(viewModel, null, 11), 2);
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    VoiceRoomViewModel viewModel = (VoiceRoomViewModel) this.receiver;
                    viewModel.getClass();
                    CoroutineLaunchers.launchScopeDefault(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatcher, null, new ViewModelJob(viewModel, null, 2), 2);
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    UserInfoController userInfoController = ((VoiceRoomViewModel) this.receiver).userInfoController;
                    userInfoController.getClass();
                    MutableValue toggle = (MutableValue) GlobalToggles.toggleState;
                    // Flips the shared global toggle. Only when it was off, and is therefore now
                    // on, is the fullscreen animation cleared, and only if a view model has been
                    // attached; with a null viewModelRef the toggle still flips.
                    boolean wasEnabled = (Boolean) toggle.getValue();
                    toggle.setValue(!wasEnabled);
                    if (!wasEnabled) {
                        ViewModelRef viewModelRef = userInfoController.viewModelRef;
                        if (viewModelRef != null) {
                            viewModelRef.viewModel.clearFullscreenAnim();
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    VoiceRoomActivity voiceRoomActivity = (VoiceRoomActivity) this.receiver;
                    int i = VoiceRoomActivity.defaultValue;
                    voiceRoomActivity.openSpinWheelDialog();
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    VoiceRoomViewModel viewModel = (VoiceRoomViewModel) this.receiver;
                    viewModel.getClass();
                    CoroutineLaunchers.launchScopeDefault(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatcher, null, new ViewModelJob(viewModel, null, 3), 2);
                    return Unit.INSTANCE;
                }
            case 27:
                ((VoiceRoomViewModel) this.receiver).fetchRoomConfig();
                return Unit.INSTANCE;
            case 28:
                {
                    ObservableState rankingState = ((VoiceRoomViewModel) this.receiver).giftController.rankingState;
                    while (true) {
                        Object value = rankingState.getValue();
                        RankingState current = (RankingState) rankingState.getValue();
                        HourlyRankingData hourlyRankingData = current.hourlyRankingData;
                        // A new HourlyRankingData copies every field except the last, which
                        // becomes FALSE; a null entry stays null.
                        HourlyRankingData copy = hourlyRankingData != null
                                ? new HourlyRankingData(hourlyRankingData.isHourlyRankingVisible,
                                        hourlyRankingData.isHourlyRankingEnabled, hourlyRankingData.rank,
                                        hourlyRankingData.voiceRoomDiamondAmount,
                                        hourlyRankingData.diamondDiffBetweenNearestRank, Boolean.FALSE)
                                : null;
                        // Mask 1021 (binary 1111111101) clears only bit 1, so only the second
                        // field takes the new copy and the rest are kept.
                        if (rankingState.compareAndSet(value, RankingState.copy$default(current, false, copy, null, null, null, null, false, false, null, null, 1021))) {
                            return Unit.INSTANCE;
                        }
                    }
                }
            default:
                {
                    ObservableState rankingState = ((VoiceRoomViewModel) this.receiver).giftController.rankingState;
                    while (true) {
                        Object value = rankingState.getValue();
                        RankingState current = (RankingState) rankingState.getValue();
                        // Mask 1015 (binary 1111110111) clears only bit 3, so the fourth field is
                        // set to null and all others are kept.
                        if (rankingState.compareAndSet(value, RankingState.copy$default(current, false, null, null, null, null, null, false, false, null, null, 1015))) {
                            return Unit.INSTANCE;
                        }
                    }
                }
        }
    }
}
