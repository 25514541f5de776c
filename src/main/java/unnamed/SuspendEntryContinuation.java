/*
 * Resumes VoiceRoomSocketRepository.getRoomInfo after a suspension: invokeSuspend saves the
 * resumed value in result, marks label, and calls getRoomInfo again with this object so it
 * continues from its stored state.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendEntryContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public final VoiceRoomSocketRepository owner;

    public SuspendEntryContinuation(VoiceRoomSocketRepository repository, ContinuationImpl completion) {
        super(completion);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the owner this call resumes a suspended run.
        this.label |= Integer.MIN_VALUE;
        return owner.getRoomInfo(this);
    }
}
