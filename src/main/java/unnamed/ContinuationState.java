/*
 * Holds the saved locals and resume label for UiHelpers2.transformPagesSuspend; invokeSuspend
 * stores the resumed value, sets label's top bit and calls that method again with null arguments
 * and this object.
 */
package unnamed;

import java.util.ArrayList;

public final class ContinuationState extends ContinuationImpl {

    public DataSource3 dataSource;
    public ClickCallback2 repository;
    public int count;
    public int index;
    public ArrayList items;
    public ArrayList pending;
    public Object state;
    public Object result;
    public int label;

    public ContinuationState(Continuation3 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return UiHelpers2.transformPagesSuspend(null, null, this);
    }
}
