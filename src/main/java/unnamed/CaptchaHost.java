/*
 * View model that exposes captcha UI state as a read-only StateFlow over a private mutable flow,
 * starting from CaptchaUiState(false). launchInScope runs a CaptchaCheckCoroutine with the given
 * action in the view-model scope, using the retry utility's default context. reset puts the state
 * back to the false value.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class CaptchaHost extends ViewModel {
    public final ConfigRepository interactor;
    public final MutableStateFlow mutableState;
    public final StateFlow<CaptchaUiState> uiState;

    public CaptchaHost(ConfigRepository interactor) {
        this.interactor = interactor;
        this.mutableState = StateFlowKt.MutableStateFlow(new CaptchaUiState(false));
        this.uiState = FlowKt.asStateFlow(this.mutableState);
    }

    public final void launchInScope(Function0 action) {
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        CaptchaCheckCoroutine block = new CaptchaCheckCoroutine(this, action);
        RetryUtils.INSTANCE.launchScoped(scope, RetryUtils.INSTANCE.getDefaultContext(), block.getBlock());
    }

    public final void reset() {
        MutableStateFlow state = this.mutableState;
        // Compare-and-set loop. If another writer changed the value between the read and the set,
        // it reads again, so the reset never overwrites a value it did not see. The extra read
        // just below dereferences the current state, so a null value would throw there.
        while (true) {
            Object current = state.getValue();
            ((CaptchaUiState) state.getValue()).getClass();
            Object next = new CaptchaUiState(false);

            if (state.compareAndSet(current, next))
                break;
        }
    }
}
