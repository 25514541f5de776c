/*
 * Continuation for UserRepository.updateProfile: on resume it stores the result, sets the top bit
 * of label and calls updateProfile again with nulls and itself.
 */
package unnamed;

public final class StoreContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final UserRepository outer;

    public StoreContinuation(UserRepository repository, BaseContinuation continuation) {
        super(continuation);
        this.outer = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.outer.updateProfile(null, null, null, null, null, this);
    }
}
