/*
 * Carries VoiceRoomSocketRepository.getBannedList across a suspension. On resume it stores the
 * result, sets the top bit of label and calls getBannedList again, passing 0 for both int
 * arguments and itself as the continuation, then returns what that call returns.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuationB extends ContinuationImpl {
    public int label;
    public final VoiceRoomSocketRepository owner;
    public Object result;

    public OwnerContinuationB(VoiceRoomSocketRepository voiceRoomSocketRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = voiceRoomSocketRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object bannedList = this.owner.getBannedList(0, 0, this);
        return bannedList;
    }
}
