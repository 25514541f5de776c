/*
 * Continuation that re-enters UserRepository.queryFirst with itself, keeping the resumed result
 * and its label for that call.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingContinuation2 extends ContinuationImpl {

    public int label;
    public final UserRepository owner;
    public Object result;

    public DelegatingContinuation2(UserRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label, which under Kotlin's coroutine convention marks this
        // continuation as being resumed rather than new.
        this.label = this.label | Integer.MIN_VALUE;
        UserRepository repository = this.owner;
        Object state = repository.queryFirst(null, this);
        return state;
    }
}
