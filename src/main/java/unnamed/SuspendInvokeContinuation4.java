/*
 * Frame for ListLoader.load: on resume it saves the result, sets the high bit of label and calls
 * load again with null arguments, passing itself.
 */
package unnamed;

import java.util.ArrayList;

public final class SuspendInvokeContinuation4 extends ContinuationImpl {
    public ListLoader sink;
    public ArrayList items;
    public Object result;
    public int label;
    public final ListLoader owner;

    public SuspendInvokeContinuation4(ListLoader owner, ContinuationImpl completion) {
        this.owner = owner;
        super(completion);
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ListLoader.load(this.owner, null, null, this);
    }
}
