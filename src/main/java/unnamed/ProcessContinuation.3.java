/*
 * Holds the suspended state of RoomSocketClient.syncRoomState: the value it resumed with and its
 * label. When invokeSuspend runs, it stores the result and calls syncRoomState again with this
 * object as its continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation extends ContinuationImpl
{
    public Object result;
    public int label;
    public final RoomSocketClient owner;

    public ProcessContinuation(final RoomSocketClient owner, final ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // marks the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncRoomState(this);
    }
}
