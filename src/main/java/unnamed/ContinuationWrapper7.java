/*
 * Resume state for UserRepository.refreshUsers: it stores the resumed result, sets the sign bit of
 * label and calls refreshUsers again with itself, so the suspended call continues.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper7 extends ContinuationImpl {
    public int label;
    public final UserRepository owner;
    public Object result;

    public ContinuationWrapper7(UserRepository userRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = userRepository;
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshUsers(this);
    }
}
