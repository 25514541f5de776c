/*
 * Holds suspended state for AppHelpers2.queryPage. invokeSuspend stores the result, sets the high
 * bit of resumeState, and calls queryPage again with this continuation.
 */
package unnamed;

public final class ResultContinuation14 extends ContinuationImpl {
    public int firstSpill;
    public int secondSpill;
    public int thirdSpill;
    public Object result;
    public int resumeState;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        resumeState |= 0x80000000;
        return AppHelpers2.queryPage(null, null, 0, null, this);
    }

    public ResultContinuation14(Continuation continuation) {
        super(continuation);
    }
}
