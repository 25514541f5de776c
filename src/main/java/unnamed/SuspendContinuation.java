/*
 * Resumes DepositRepository.resumeDeposit. invokeSuspend saves the resumed value in result, sets
 * the sign bit of label, and calls resumeDeposit again with this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DepositRepository repository;

    public SuspendContinuation(DepositRepository depositRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = depositRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.resumeDeposit(this);
    }
}
