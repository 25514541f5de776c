/*
 * Keeps the state of processPendingPurchases across suspensions: the item list, the iterators, the
 * current and next records, and the owner are saved here between resumptions.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IterationContinuation extends ContinuationImpl {
    public List items;
    public Iterator iterator;
    public String key;
    public PurchaseRecord current;
    public PurchaseRecord next;
    public Iterator nestedIterator;
    public PurchaseProcessor owner;
    public int label;
    public final PurchaseProcessor outer;
    public Object result;

    public IterationContinuation(PurchaseProcessor purchaseProcessor, ContinuationImpl continuation) {
        super(continuation);
        this.outer = purchaseProcessor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells processPendingPurchases that it is being resumed with this
        // continuation, rather than being handed a caller's continuation to wrap.
        this.label |= Integer.MIN_VALUE;
        return this.outer.processPendingPurchases(this);
    }
}
