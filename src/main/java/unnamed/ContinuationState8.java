/*
 * Resume continuation for VoiceRoomSocketRepository.sendTextMessage, holding the result and the
 * label.
 */
package unnamed;

public final class ContinuationState8 extends ContinuationImpl {

    public Object result;
    public int label;
    public final VoiceRoomSocketRepository repository;

    public ContinuationState8(VoiceRoomSocketRepository repositoryImpl, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label, then re-enters sendTextMessage with this object as its
        // continuation and null for the other arguments.
        this.label |= Integer.MIN_VALUE;
        return this.repository.sendTextMessage(null, null, this);
    }
}
