/*
 * Cases 1 through 4 act on the fragment's SkillStepViewModel. Case 1 hides the keyboard and hands
 * a case 4 action to the view model's actionGate. Case 2 and the default case launch coroutines on
 * the view model's ioContext, and case 3 calls confirm. invoke always returns Unit.
 */
package unnamed;

import com.pk.feature.login.phone_binding.PhoneBindingFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelKt;

// Runs one of the phone binding screen's actions, chosen by caseIndex.
public final class PhoneBindingAction implements Function0 {
    public final int caseIndex;
    public final PhoneBindingFragment fragment;

    /**
     * Argument order is fragment first, then index.
     */
    public PhoneBindingAction(PhoneBindingFragment phoneBindingFragment, int i) {
        this.caseIndex = i;
        this.fragment = phoneBindingFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0: {
                // Case 0 does nothing when no host is found.
                androidx.fragment.app.d host = FragmentExtensions.findHost(this.fragment);
                if (host != null) {
                    host.V();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                FragmentExtensions.hideKeyboard(this.fragment);
                SkillStepViewModel viewModel = this.fragment.getViewModel();
                // Case 1 does not run the work itself: it builds a case 4 action and submits it to
                // actionGate.
                PhoneBindingAction next = new PhoneBindingAction(this.fragment, 4);
                viewModel.actionGate.submit(next);
                return Unit.INSTANCE;
            }
            case 2: {
                FragmentExtensions.hideKeyboard(this.fragment);
                SkillStepViewModel viewModel = this.fragment.getViewModel();
                // The null and the trailing 2 are passed to Coroutines.launch unchanged.
                Coroutines.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.ioContext, null, new SkillStepLaunchBlock(viewModel, null), 2);
                return Unit.INSTANCE;
            }
            case 3:
                this.fragment.getViewModel().confirm();
                return Unit.INSTANCE;
            // Reached by case 4, the action that case 1 submits, and by any other index.
            default: {
                SkillStepViewModel viewModel = this.fragment.getViewModel();
                Coroutines.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.ioContext, null, new SharedLaunchBlock(22, null, viewModel, null), 2);
                return Unit.INSTANCE;
            }
        }
    }
}
