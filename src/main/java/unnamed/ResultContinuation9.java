package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Suspend state for fetchBalance. label holds the resume point, and result holds the value
 * delivered on resume.
 */
public final class ResultContinuation9 extends Continuation {
    public Object result;
    public int label;
    public final SettingsSyncRepository host;

    public ResultContinuation9(SettingsSyncRepository settingsSyncRepository, Continuation continuation) {
        this.host = settingsSyncRepository;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this as a resumed call, so fetchBalance reuses this
        // continuation instead of creating a new one.
        this.label |= Integer.MIN_VALUE;
        return this.host.fetchBalance(null, this);
    }
}
