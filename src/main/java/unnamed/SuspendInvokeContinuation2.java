/*
 * Carries a k2a, a collection, an iterator, the last result and a label for DepositRepository.c0.
 * invokeSuspend stores the incoming result, sets the label's sign bit and calls c0 again with this
 * object.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public final class SuspendInvokeContinuation2 extends bz2 {
    public k2a schedulerAndPriority;
    public final DepositRepository owner;
    public Collection collection;
    public Iterator iterator;
    public Object result;
    public int label;

    public SuspendInvokeContinuation2(DepositRepository owner, bz2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.c0(this);
    }
}
