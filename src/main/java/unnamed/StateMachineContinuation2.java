/*
 * Holds the suspended state of FlowEmitter.collectInternal: the resume result and a label,
 * re-entering that method when resumed.
 */
package unnamed;

public final class StateMachineContinuation2 extends ContinuationImpl {

    public final FlowEmitter owner;
    public Object result;
    public int label;

    public StateMachineContinuation2(FlowEmitter flowOperator, Continuation2 continuation2) {
        super(continuation2);
        this.owner = flowOperator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label is set before re-entering collectInternal with this object, marking
        // the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collectInternal(this);
    }

}
