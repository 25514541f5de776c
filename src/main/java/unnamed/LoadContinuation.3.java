/*
 * Holds the suspended state of RoomSocketClient.kickUser: the value it resumed with, the label,
 * and a saved userId. When invokeSuspend runs, it stores the result and calls kickUser again with
 * a null first argument and this object as its continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl
{
    public String userId;
    public Object result;
    public int label;
    public final RoomSocketClient owner;

    public LoadContinuation(final RoomSocketClient owner, final ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // marks the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.owner.kickUser(null, this);
    }
}
