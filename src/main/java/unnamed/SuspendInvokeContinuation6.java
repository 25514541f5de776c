/*
 * Continuation for the repository's unbanChat suspend call. On resumption it stores the result and
 * sets the sign bit of label. It then re-enters unbanChat with itself so the call can continue
 * from its saved state.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendInvokeContinuation6 extends ContinuationImpl {
    public Object result;
    public int label;
    public final VoiceRoomSocketRepository owner;

    public SuspendInvokeContinuation6(VoiceRoomSocketRepository voiceRoomSocketRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = voiceRoomSocketRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.unbanChat(null, this);
    }
}
