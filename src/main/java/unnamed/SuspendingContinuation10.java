/*
 * Continuation that resumes CannedMessageRepository.loadCannedMessages: it stores the resumed
 * result, sets the top bit of stateBits, then calls back into the repository with itself.
 */
package unnamed;

public final class SuspendingContinuation10 extends ContinuationImpl {
    public boolean savedFlag;
    public Object result;
    public int stateBits;
    public final CannedMessageRepository owner;

    public SuspendingContinuation10(CannedMessageRepository controller, ContinuationImpl completion) {
        this.owner = controller;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.loadCannedMessages(this);
    }
}
