/*
 * Resumes FlagRepository.sendFlag: it records the resumed result, sets the sign bit of label, and
 * re-enters sendFlag with itself as the continuation.
 */
package unnamed;

public final class ContinuationRunner extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlagRepository repository;

    public ContinuationRunner(FlagRepository flagRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = flagRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks label as a resumed call before sendFlag is re-entered.
        this.label |= Integer.MIN_VALUE;
        return this.repository.sendFlag(this, null, false);
    }
}
