/*
 * Merges two boolean inputs into a single flag of RoomViewModel's UI state, which becomes true
 * when either input is true. invoke builds a fresh instance for each call, carries both values in
 * its fields and runs invokeSuspend directly. That never suspends and always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.StateFlowImpl;

public final class FlagStateUpdater extends SuspendLambda implements TriFunction {
    public boolean firstFlag;
    public boolean secondFlag;
    public final RoomViewModel stateHolder;

    public FlagStateUpdater(RoomViewModel roomViewModel, Continuation continuation) {
        super(3, continuation);
        this.stateHolder = roomViewModel;
    }

    @Override
    public final Object invoke(Object first, Object second, Object continuation) {
        // A new instance per call keeps concurrent calls from overwriting each other's flag
        // fields.
        FlagStateUpdater suspendLambda = new FlagStateUpdater(this.stateHolder, (Continuation) continuation);
        suspendLambda.firstFlag = ((Boolean) first).booleanValue();
        suspendLambda.secondFlag = ((Boolean) second).booleanValue();
        return suspendLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        boolean first = this.firstFlag;
        boolean second = this.secondFlag;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(result);
        StateFlowImpl stateFlowImpl = this.stateHolder.components;
        VoiceRoomUiState voiceRoomUiState;
        VoiceRoomUiState copy;
        // If another writer changes the state between getValue and compareAndSet, the loop
        // rebuilds the copy from the newer value, so that writer's change is kept.
        do {
            voiceRoomUiState = (VoiceRoomUiState) stateFlowImpl.getValue();
            // The new state is built from the current one with first || second; for example, false
            // and true give true.
            copy = VoiceRoomUiState.copy(voiceRoomUiState, null, false, null, null, null, 0, null, null, null, null, null, null, false, false, null, false, first || second, false, null, false, 7864319);
        } while (!stateFlowImpl.compareAndSet(voiceRoomUiState, copy));
        return Unit.INSTANCE;
    }
}
