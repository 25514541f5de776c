/*
 * Suspended state for owner.buildUserProfile, keeping a FeedData across suspension. Resuming saves
 * the result, sets the label's top bit to mark re-entry, and calls buildUserProfile again with
 * itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation11 extends ContinuationImpl {
    public FeedData state;
    public Object result;
    public int label;
    public final SettingsSyncRepository owner;

    public ResultContinuation11(SettingsSyncRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= 0x80000000;
        return this.owner.buildUserProfile(null, this);
    }
}
