/*
 * Continuation that stores the resumed value in result2, sets the sign bit of label2 and re-enters
 * owner3.t with itself.
 */
package unnamed;

public final class CoroutineContinuation2 extends bz2 {
    public int label2;
    public Object result2;
    public final nff owner3;
    public nff owner2;

    public CoroutineContinuation2(nff owner, bz2 completion) {
        super(completion);
        this.owner3 = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result2 = obj;
        this.label2 |= 0x80000000;
        return this.owner3.t(this);
    }
}
