/*
 * Holds the suspended state of ChatGroupRepository.loadPage. When it is resumed, it stores the
 * result, sets the sign bit of label and calls loadPage again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadPageContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final ChatGroupRepository owner;

    public LoadPageContinuation(ChatGroupRepository chatGroupRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = chatGroupRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.loadPage(null, this);
    }
}
