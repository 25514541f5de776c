/*
 * Resumption frame for PreferenceMigrationGate.hasStoredPreference. invokeSuspend stores the
 * result, sets label's sign bit and re-enters hasStoredPreference with null and this frame.
 */
package unnamed;

public final class StateMachineContinuation6 extends bz2 {
    public PreferenceMigrationGate L$0;
    public Object result;
    public int label;
    public final PreferenceMigrationGate this$0;

    public StateMachineContinuation6(PreferenceMigrationGate gate, bz2 completion) {
        super(completion);
        this.this$0 = gate;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.hasStoredPreference(null, this);
    }
}
