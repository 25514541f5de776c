/*
 * A no-argument callback bound to an account setup fragment that does one of two things, chosen by
 * actionId. Id 0 pops the activity's fragment back stack, and does nothing if the fragment has no
 * activity. Every other id reads the view model, setup type and setup argument from the fragment's
 * delegated properties. It then launches the submit task in the view model's scope with an
 * exception handler built on the same view model.
 */
package unnamed;

import com.pk.feature.login.account_setup.AccountSetupFragment;
import com.pk.feature.login.account_setup.model.AccountSetupType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelKt;

public final class AccountSetupAction implements Function0 {
   public final int actionId;
   public final AccountSetupFragment fragment;

   public AccountSetupAction(AccountSetupFragment fragment, int actionId) {
      this.actionId = actionId;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      int actionId = this.actionId;
      AccountSetupFragment fragment = this.fragment;
      switch (actionId) {
         case 0: {
            ActivityHost activity = fragment.getActivity();
            if (activity != null) {
               activity.getSupportFragmentManager().popBackStack();
            }
            return Unit.INSTANCE;
         }
         default: {
            AccountSetupViewModel viewModel = (AccountSetupViewModel) fragment.viewModel$delegate.getValue();
            FragmentArgument setupTypeArgument = fragment.setupType$delegate;
            PropertyReference[] properties = AccountSetupFragment.$$delegatedProperties;
            // Index 1 of the delegated property array is handed to the setup type delegate and
            // index 2 to the argument delegate, so those indices must match the fragment's
            // declarations.
            AccountSetupType type = (AccountSetupType) setupTypeArgument.getValue(fragment, properties[1]);
            String argument = (String) fragment.setupArgument$delegate.getValue(fragment, properties[2]);
            Coroutines.launch(ViewModelKt.getViewModelScope(viewModel), new AccountSetupExceptionHandler(viewModel), null, new AccountSetupSubmitTask(viewModel, type, argument, null), 2);
            return Unit.INSTANCE;
         }
      }
   }
}
