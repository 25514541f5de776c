/*
 * Resumes the owner's suspending findEntry call. invokeSuspend records the result, marks a
 * resumption through the sign bit of label, and calls findEntry again with two null arguments and
 * itself.
 */
package unnamed;

public final class SuspendableCallContinuation extends bz2 {
    public Object result;
    public int label;
    public final SettingsRepository owner;

    public SuspendableCallContinuation(SettingsRepository owner, bz2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.findEntry(null, null, this);
    }
}
