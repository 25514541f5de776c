/*
 * No-argument callback that posts a SecurityValidationAction for the fragment to the view model's
 * effects and returns Unit. The kind field picks the action code: kind 0 posts code 5, and any
 * other kind posts code 0.
 */
package unnamed;

import com.pk.feature.login.security_validation.SecurityValidationFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SecurityValidationClickHandler implements Function0 {
    public final int kind;
    public final ScopeAdapter viewModel;
    public final SecurityValidationFragment fragment;

    public SecurityValidationClickHandler(ScopeAdapter viewModel, SecurityValidationFragment fragment, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        SecurityValidationFragment fragment = this.fragment;
        ScopeAdapter viewModel = this.viewModel;

        switch(kind) {
            case 0: {
                Object companion = SecurityValidationFragment.companion;
                SecurityValidationAction action = new SecurityValidationAction(fragment, 5);
                // Calling getClass on a null viewModel throws before anything is posted.
                viewModel.getClass();
                viewModel.effects.post(action);
                return Unit.INSTANCE;
            }
            default: {
                Object companion = SecurityValidationFragment.companion;
                // Every kind other than 0 lands here and builds the action with code 0.
                SecurityValidationAction action = new SecurityValidationAction(fragment, 0);
                viewModel.getClass();
                viewModel.effects.post(action);
                return Unit.INSTANCE;
            }
        }
    }
}
