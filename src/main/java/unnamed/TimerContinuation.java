/*
 * Suspension state for RoomStateStore.fetchUniqueUsers: on resume it keeps the result, marks the
 * label's sign bit and calls fetchUniqueUsers again with 0 and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimerContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RoomStateStore this$0;

    public TimerContinuation(RoomStateStore objectReference, ContinuationImpl continuation) {
        this$0 = objectReference;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchUniqueUsers(0L, this);
    }
}
