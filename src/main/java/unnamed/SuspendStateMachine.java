/*
 * Holds the suspended state of PageRepository.listItemsByKey, keeping the resume result and a
 * label between steps.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine extends ContinuationImpl {

    public final PageRepository owner;
    public Object result;
    public int label;

    public SuspendStateMachine(PageRepository wrapper, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = wrapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The top bit of label is set before re-entering, and the call passes null for both key
        // arguments along with this state object.
        return owner.listItemsByKey(null, null, this);
    }

}
