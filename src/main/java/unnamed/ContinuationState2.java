/*
 * Holds the suspension state of VoiceRoomSocketRepository.unmuteSeat; when resumed, it stores the
 * result and calls unmuteSeat again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState2 extends ContinuationImpl {

    public final VoiceRoomSocketRepository owner;
    public Object result;
    public int labelBits;

    public ContinuationState2(VoiceRoomSocketRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption.
        this.labelBits |= Integer.MIN_VALUE;
        return owner.unmuteSeat(0,null,this);
    }
}
