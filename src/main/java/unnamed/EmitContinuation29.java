package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the suspended state of owner.emit. On resumption it records the result, sets the label's
 * top bit to mark a resumed call, and re-enters emit with itself.
 */
public final class EmitContinuation29 extends ContinuationImpl {
    public Object result;
    public int label;
    public final TransformingCollector2 owner;

    public EmitContinuation29(TransformingCollector2 owner, zy2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= 0x80000000;
        return this.owner.emit(null, this);
    }
}
