/*
 * Resumption callback for VoiceRoomSocketRepository.sendBulletComment. invokeSuspend stores the
 * delivered result, sets the sign bit of label and calls sendBulletComment again with a null
 * argument and this continuation, so the suspended call carries on from its saved label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWithOwner extends ContinuationImpl {
    public Object result;
    public int label;
    public final VoiceRoomSocketRepository owner;

    public ContinuationWithOwner(VoiceRoomSocketRepository voiceRoomSocketRepository, ContinuationImpl completion) {
        this.owner = voiceRoomSocketRepository;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= (int) Integer.MIN_VALUE;
        return this.owner.sendBulletComment(null, this);
    }
}
