/*
 * Holds FlowUtils.loadNext's locals and its resume point across suspensions.
 */
package unnamed;

import java.util.List;

public final class LoadContinuation extends ContinuationImpl {
    public DataSource source;
    public ImageModel cursor;
    public Options session;
    public FlexibleTypeHelper state;
    public List items;
    public int index;
    public int count;
    public Object result;
    public int label;

    public LoadContinuation(Continuation2 continuation2) {
        super(continuation2);
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value, sets the sign bit of label to mark a resumption, and re-enters
        // loadNext. The null arguments are not needed because the saved fields carry the state.
        this.result = obj;
        this.label |= 0x80000000;
        return FlowUtils.loadNext(null, null, null, null, this);
    }
}
