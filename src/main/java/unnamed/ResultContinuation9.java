/*
 * Continuation for a suspended SettingsSyncRepository.fetchBalance call: on resume it saves the
 * result, sets the top bit of label and calls fetchBalance again with itself and a null first
 * argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation9 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SettingsSyncRepository host;

    public ResultContinuation9(SettingsSyncRepository settingsSyncRepository, Continuation continuation) {
        super(continuation);
        this.host = settingsSyncRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.host.fetchBalance(null, this);
    }
}
