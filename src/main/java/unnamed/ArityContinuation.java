/*
 * A coroutine continuation base that also reports a parameter count fixed at construction. Its
 * text form depends on whether a completion is present.
 */
package unnamed;

public abstract class ArityContinuation extends CoroutineContinuationBase implements ArityFunction {
    /**
     * Set once by the constructor and returned as is by getArity.
     */
    private final int arity;
    public ArityContinuation(int arity, Continuation2 completion) { super(completion); this.arity = arity; }
    @Override public final int getArity() { return this.arity; }
    /**
     * With a completion present, the base class's text form is kept.
     */
    @Override public final String toString() {
        // Without a completion, render in lambda form.
        return getCompletion() == null ? LambdaRenderer.INSTANCE.renderString(this) : super.toString();
    }
}
