/*
 * Holds the suspended state of ChatViewModel2.refreshRating; when resumed it records the result
 * and calls back into refreshRating with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState4 extends ContinuationImpl {

    public final ChatViewModel2 owner;
    public Object result;
    public int label;

    public ContinuationState4(ChatViewModel2 chatViewModel2, Continuation2 continuation) {
        super(continuation);
        this.owner = chatViewModel2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        return owner.refreshRating(this);
    }
}
