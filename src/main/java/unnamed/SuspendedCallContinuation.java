/*
 * Holds resume state for UserRepository.updateNickname. invokeSuspend stores the result, sets the
 * top bit of label, and calls updateNickname again with null and this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendedCallContinuation extends ContinuationImpl {
    
    public Object result;
    
    public final UserRepository owner;
    
    public int label;
    
    public SuspendedCallContinuation(UserRepository userRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = userRepository;
    }
    
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateNickname(null, this);
    }
}
