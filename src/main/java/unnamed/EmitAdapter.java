/*
 * Collects RoomStateKey values from a flow on behalf of RoomActions. Branch 0 ignores the value's
 * content and sends PlayFailed on the actions channel, returning that send's suspending result.
 * Any other branch rebuilds the VoicePlayerDelegate.UiState held in stateFlow from the value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class EmitAdapter implements FlowCollector<Object> {
    public final int branch;
    public final RoomActions state;

    public EmitAdapter(RoomActions roomActions, int no) {
        this.branch = no;
        this.state = roomActions;
    }

    @Override
    public final Object emit(Object value, Continuation<? super Unit> completion) {
        switch (branch) {
            case 0: {
                RoomStateKey uiState = (RoomStateKey) value;
                // The incoming value (a UrlError) is told as the cannot-play event.
                return this.state.actions.send(PlayFailed.INSTANCE, completion);
            }
            default: {
                RoomStateKey packet = (RoomStateKey) value;
                MutableStateFlow stateFlow = this.state.stateFlow;
                // Retry until the new state is swapped in atomically.
                while (true) {
                    Object currentValue = stateFlow.getValue();
                    VoicePlayerDelegate.UiState currentState = (VoicePlayerDelegate.UiState) stateFlow.getValue();
                    // The preparing flag is set only for a PreparingState, and the url is read
                    // only from a NamedRoomState and is null for any other value.
                    boolean isEmpty = packet instanceof PreparingState;
                    String name = (packet instanceof NamedRoomState) ? ((NamedRoomState) packet).getUrl() : null;
                    // getClass throws on a null current state before any swap is tried.
                    currentState.getClass();
                    // compareAndSet fails when another writer replaced the value after
                    // currentValue was read, so a fresh UiState is built from the new value on the
                    // next pass.
                    if (stateFlow.compareAndSet(currentValue, new VoicePlayerDelegate.UiState(isEmpty, name))) {
                        return Unit.INSTANCE;
                    }
                }
            }
        }
    }
}
