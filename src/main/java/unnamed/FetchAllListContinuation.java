/*
 * Resumable state for RoomDataRepository.fetchAllList. invokeSuspend stores the resumed value,
 * sets the sign bit of label, then re-enters fetchAllList, passing itself back as the
 * continuation.
 */
package unnamed;

public final class FetchAllListContinuation extends CoroutineContinuation {
    public int label;
    public Object result;
    public final RoomDataRepository owner;

    public FetchAllListContinuation(RoomDataRepository roomDataRepository, CoroutineContinuation continuation) {
        super(continuation);
        this.owner = roomDataRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchAllList(this);
    }
}
