/*
 * Suspension frame for UserProfileRepository.fetchCachedProfile. On resume it saves the result,
 * sets the top bit of label and calls that method again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateMachineContinuation3 extends ContinuationImpl {
    public final UserProfileRepository owner;
    public int label;
    public Object result;

    public StateMachineContinuation3(UserProfileRepository userProfileRepository, Continuation continuation) {
        super(continuation);
        this.owner = userProfileRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // In Kotlin's coroutine convention, the high bit tells the called method it is resuming
        // with this frame rather than starting a fresh call.
        this.label |= 0x80000000;
        return this.owner.fetchCachedProfile(this);
    }
}
