/*
 * Continuation frame for a suspending VoiceRoomSocketRepository.banSeat call. On resumption it
 * saves the result, sets the high bit of label$ and re-enters banSeat with itself as the frame.
 */
package unnamed;

public final class OwnerContinuation3 extends ContinuationFrame {
    public final VoiceRoomSocketRepository owner$;
    public int label$;
    public Object result$;

    public OwnerContinuation3(VoiceRoomSocketRepository owner, ContinuationFrame completion) {
        super(completion);
        this.owner$ = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result$ = result;
        // Flags the call as resumed
        this.label$ |= 0x80000000;
        return this.owner$.banSeat(0, null, this);
    }
}
