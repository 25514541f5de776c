/*
 * Holds the suspended locals of CollectionProcessor.process between resumptions. On each resume it
 * records the incoming result, marks label and re-enters process with this object as the
 * continuation, so the loop state lives in these fields rather than on the stack.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function2;

public final class CollectionSuspendState extends SuspendContinuation {

    public Function2 transform;
    public CollectionProcessor processor;
    public StateHolder holder;
    public Collection destination;
    public Iterator iterator;
    public WorkItem workItem;
    public List list;
    public List resultList;
    public Iterator innerIterator;
    public Object element;
    public Collection collection;
    public int index;
    public int count;
    public Object result;
    public int label;
    public final CollectionProcessor owner;

    public CollectionSuspendState(CollectionProcessor owner, SuspendContinuation completion) {
        super(completion);
        this.owner = owner;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit, so a label of 2 becomes -2147483646
        // while its low bits still read 2.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }

}
