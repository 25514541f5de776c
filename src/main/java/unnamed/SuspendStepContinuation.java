/*
 * Continuation for RequestHandler.handle that keeps its locals, such as flow, request, scope,
 * dispatcher, data and index, across suspensions. On resumption it stores the result, flags label
 * and re-enters handle with itself.
 */
package unnamed;

public final class SuspendStepContinuation extends bz2 {
    public ImageModel flow;
    public SectionLists request;
    public FlexibleTypeHelper scope;
    public Options dispatcher;
    public Object data;
    public final RequestHandler this$0;
    public Object result;
    public int index;
    public int label;
    public SuspendStepContinuation(RequestHandler requestHandler, bz2 continuation) {
        super(continuation);
        this.this$0 = requestHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handle(null, null, null, null, null, this);
    }
}
