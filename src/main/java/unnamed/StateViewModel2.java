/*
 * ViewModel that exposes a sticker UI state as a read-only state flow and one-shot events as a
 * flow. The initial state is an empty list with both flags false. onError clears the first flag
 * atomically. startCollecting launches a reload coroutine in the model's scope.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import java.util.LinkedHashSet;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;

public final class StateViewModel2 extends ViewModel implements ViewModelContract {
    public final Repository getFeaturedVoiceRoomListUseCase;
    public final AudioSessionManager followVoiceRoomUseCase;
    public final SeatApi unFollowVoiceRoomUseCase;
    public final MutableStateFlow state;
    public final StateFlowHolder uiState;
    public final EventChannel3 events;
    public final EventFlow eventFlow;
    public final LinkedHashSet pending;
    public InsetsControllerHelper insetsHelper;

    public StateViewModel2(Repository getFeaturedVoiceRoomListUseCase, AudioSessionManager followVoiceRoomUseCase, SeatApi unFollowVoiceRoomUseCase) {
        super();
        this.getFeaturedVoiceRoomListUseCase = getFeaturedVoiceRoomListUseCase;
        this.followVoiceRoomUseCase = followVoiceRoomUseCase;
        this.unFollowVoiceRoomUseCase = unFollowVoiceRoomUseCase;
        // Mutable backing state. uiState is the read-only view of it exposed to observers.
        MutableStateFlow o = SentinelValues.stateFlowOf(new VoiceRoomStickerUiState(EmptyItemList.INSTANCE, false, false));
        this.state = o;
        this.uiState = FlowUtils2.asStateFlow(o);
        // Capacity -2 is the default buffered capacity of kotlinx channels. When the buffer is
        // full, senders suspend.
        this.events = ChannelKt.Channel(-2, BufferOverflow.SUSPEND, null);
        // Each event received from the channel goes to a single collector.
        this.eventFlow = ComposeLayoutApplier.receiveAsFlow(this.events);
        // Insertion-ordered set without duplicates.
        this.pending = new LinkedHashSet<>();
    }

    @Override
    public final void setInsetsHelper(InsetsControllerHelper insetsControllerHelper) {
        this.insetsHelper = insetsControllerHelper;
    }

    @Override
    public final boolean onError(Throwable th) {
        MutableStateFlow mutableStateFlow;
        // Retry until the state update is applied without a concurrent change.
        do {
            mutableStateFlow = this.state;
        } while (!mutableStateFlow.compareAndSet(mutableStateFlow.getValue(), VoiceRoomStickerUiState.copy$default((VoiceRoomStickerUiState) mutableStateFlow.getValue(), false, null, false, 6)));
        // Returns false regardless of the error.
        return false;
    }

    @Override
    public final void startCollecting() {
        // Runs a reload continuation bound to this model, started with the default launch option.
        RetryUtils.launch(getScope(), RetryUtils.DEFAULT, new ReloadUserListContinuation(this, null, 0));
    }
}
