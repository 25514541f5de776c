package unnamed;

import kotlin.Unit;

public final class EmitAdapter implements FlowCollector2 {
    public final int branch;
    public final RoomActions state;

    public EmitAdapter(RoomActions roomActions, int no) {
        this.branch = no;
        this.state = roomActions;
    }

    @Override
    public final Object emit(Object value, Continuation2 completion) {
        switch (branch) {
            case 0: {
                RoomStateKey uiState = (RoomStateKey) value;
                // The incoming value is ignored; each emission just collects the actions flow.
                return this.state.actions.collect(completion, PlaybackResult.INSTANCE);
            }
            default: {
                RoomStateKey packet = (RoomStateKey) value;
                StateFlowHolder stateFlow = this.state.stateFlow;
                // Retry until the new state is swapped in atomically.
                while (true) {
                    Object currentValue = stateFlow.getValue();
                    StateHolder5 currentState = (StateHolder5) stateFlow.getValue();
                    // PreparingState marks the state empty; only NamedRoomState supplies a url,
                    // others store null.
                    boolean isEmpty = packet instanceof PreparingState;
                    String name = (packet instanceof NamedRoomState) ? ((NamedRoomState) packet).url : null;
                    currentState.getClass();
                    // Retry until the new state is swapped in atomically; a concurrent update
                    // makes compareAndSet fail and the loop rereads.
                    if (stateFlow.compareAndSet(currentValue, new StateHolder5(name, isEmpty))) {
                        return Unit.INSTANCE;
                    }
                }
            }
        }
    }
}
