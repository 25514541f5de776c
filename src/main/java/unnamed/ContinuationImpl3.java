/*
 * Holds the state of one suspended ChatGroupRepository.fetchPage call and re-enters that method
 * when resumed.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationImpl3 extends ContinuationImpl {
    public MutableRef label;
    public final ChatGroupRepository owner;
    public Object result;
    public int resultFlags;

    public ContinuationImpl3(ChatGroupRepository chatGroupRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = chatGroupRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The resume result is stored and the sign bit of resultFlags is set before fetchPage runs
        // again with this continuation.
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.fetchPage(null, this);
    }
}
