package unnamed;

/**
 * Continuation frame that lets collector.emit be resumed after it suspends.
 */
public final class EmitContinuation13 extends ContinuationImpl {
    public int label;
    public Object result;
    public final TransformingCollector2 collector;

    public EmitContinuation13(TransformingCollector2 transformingCollector, Continuation2 continuation) {
        super(continuation);
        this.collector = transformingCollector;
    }

    @Override // unnamed.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumed call for the suspend state machine
        this.label |= 0x80000000;
        // A null value here is fine, since the resumed path uses the stored result.
        return this.collector.emit(null, this);
    }
}
