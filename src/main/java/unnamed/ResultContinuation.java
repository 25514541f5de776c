/*
 * Continuation for the suspending VoiceRoomSocketRepository.getGiftRank. When resumed, it keeps
 * the delivered value in result and calls getGiftRank again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public final VoiceRoomSocketRepository repository;
    public Object result;
    public int label;

    public ResultContinuation(VoiceRoomSocketRepository voiceRoomSocketRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = voiceRoomSocketRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        // The 0.0f-free call passes only this continuation, so getGiftRank has to recover its
        // progress from label and result rather than from arguments.
        return this.repository.getGiftRank(this);
    }
}
