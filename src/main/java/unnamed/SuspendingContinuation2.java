/*
 * Continuation that resumes RoomJoiner.joinRoom. It stores the resumed result, sets the sign bit
 * of label and calls joinRoom again with itself as the continuation.
 */
package unnamed;

public final class SuspendingContinuation2 extends  Continuation {
    public final RoomJoiner owner;
    public int label;
    public Object result;

    public SuspendingContinuation2(RoomJoiner owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

   @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.joinRoom(null, null, this);
    }
}
