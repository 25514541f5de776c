package unnamed;

/**
 * Continuation for a suspended emit of CaseSwitchCollector; it keeps the resumed result and
 * re-enters emit.
 */
public final class ResumableCollector extends bz2 {
    public Object result;
    // The sign bit marks the call as a resumption of the suspended emit.
    public int resumeFlags;
    public final CaseSwitchCollector flow;

    public ResumableCollector(CaseSwitchCollector collector, Continuation2 continuation) {
        super(continuation);
        this.flow = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit so emit treats this call as a resumption rather than a fresh call;
        // other flag bits are left as they are.
        this.resumeFlags |= Integer.MIN_VALUE;
        // The value argument is null because emit takes its resumed value from result.
        return this.flow.emit(null, this);
    }
}
