/*
 * Keeps the suspended state of VoiceRoomSocketRepository.getMemberList. When resumed, it stores
 * the incoming result and calls getMemberList again, passing itself.
 */
package unnamed;

public final class ResumeContinuation4 extends ContinuationBase {
    public Object result;
    /**
     * Holds the resume point for getMemberList.
     */
    public int labelState;
    public final VoiceRoomSocketRepository target;

    public ResumeContinuation4(VoiceRoomSocketRepository voiceRoomSocketRepository, ContinuationBase continuation) {
        super(continuation);
        this.target = voiceRoomSocketRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as resumed before re-entering the suspending method
        this.labelState |= Integer.MIN_VALUE;
        // The arguments 0, 0 are passed as given. The continuation carries the saved state.
        return this.target.getMemberList(0, 0, this);
    }
}
