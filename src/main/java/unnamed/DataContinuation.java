/*
 * Continuation for ChatGroupRepository.load: on resume it stores the result, sets the top bit of
 * label and calls load again with null and itself.
 */
package unnamed;

public final class DataContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final ChatGroupRepository source;

    public DataContinuation(ChatGroupRepository source, BaseContinuation contEvent) {
        super(contEvent);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.source.load(null, this);
    }
}
