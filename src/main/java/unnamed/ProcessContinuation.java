/*
 * Resumes ResumableProcessor.process. invokeSuspend stores the resumed value, sets the sign bit of
 * label, and re-enters process with itself and a null first argument.
 */
package unnamed;

public final class ProcessContinuation extends ContinuationImpl {

    public final ResumableProcessor owner;
    public Object result;
    public int label;

    public ProcessContinuation(ResumableProcessor resumableProcessor, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = resumableProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
