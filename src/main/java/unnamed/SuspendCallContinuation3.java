/*
 * Frame for KeyedRequester.request: on resume it saves the result, sets the high bit of label and
 * calls request again, passing itself.
 */
package unnamed;

public final class SuspendCallContinuation3 extends ContinuationImpl {
    public final KeyedRequester owner;
    public int label;
    public Object result;
    public KeyProvider keyState;
    public int count;

    public SuspendCallContinuation3(KeyedRequester owner, ContinuationImpl completion) {
        this.owner = owner;
        super(completion);
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.request(null, this);
    }
}
