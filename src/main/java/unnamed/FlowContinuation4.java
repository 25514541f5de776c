/*
 * Holds the suspended state of ChatGroupRepository.fetchGroup and re-enters it with this object
 * when resumed.
 */
package unnamed;

public final class FlowContinuation4 extends SuspendContinuation {
    public final ChatGroupRepository owner;
    public Object result;
    public int label;

    public FlowContinuation4(ChatGroupRepository chatGroupRepository, SuspendContinuation completion) {
        super(completion);
        this.owner = chatGroupRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label, the Kotlin coroutine convention for marking a call as a
        // resumption rather than a fresh start.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchGroup(null, null, this);
    }
}
