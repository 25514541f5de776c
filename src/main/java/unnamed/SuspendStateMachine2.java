/*
 * Continuation for handleRoomUserInfo. On resume it saves the result, sets the sign bit of label
 * and calls that method again with null as the first argument and itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine2 extends ContinuationImpl {
    public RoomEvent2 event;
    public Object result;
    public int label;
    public final RoomUserInfoObserver owner;

    public SuspendStateMachine2(RoomUserInfoObserver playerStop2, zy2 continuation2) {
        super(continuation2);
        this.owner = playerStop2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleRoomUserInfo(null, this);
    }
}
