package unnamed;

import kotlin.jvm.functions.Function0;

public final class CaptchaHost extends ViewModelBase2 {
    public final ConfigRepository interactor;
    public final MutableFlowState mutableState;
    public final StateFlowHolder uiState;

    public CaptchaHost(ConfigRepository interactor) {
        this.interactor = interactor;
        this.mutableState = SentinelValues.wrap(new CaptchaUiState(false));
        this.uiState = FlowUtils.asReadOnly(this.mutableState);
    }

    /**
     * Runs action as a coroutine in this view model's scope, launched with
     * RetryUtils.defaultPolicy.
     */
    public final void launchInScope(Function0 action) {
        CoroutineScope2 scope = getScope();
        MultiCaseSuspendLambda block = new MultiCaseSuspendLambda(2, null, this, action);
        RetryUtils.launchScoped(scope, RetryUtils.defaultPolicy, block);
    }

    public final void reset() {
        MutableFlowState state = this.mutableState;
        // Compare-and-set loop: if another writer changes the state between the read and the swap,
        // it retries until a new CaptchaUiState(false) is stored.
        while (true) {
            Object current = state.getValue();
            ((CaptchaUiState) state.getValue()).getClass();
            Object next = new CaptchaUiState(false);

            if (state.compareAndSet(current, next))
                break;
        }
    }
}
