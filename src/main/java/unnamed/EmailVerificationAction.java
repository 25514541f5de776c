/*
 * Runs one email-verification action against a fragment, chosen by actionId: navigate back, start
 * verification in a way that depends on the verification type, launch a view-model coroutine,
 * retry, or show a captcha. Id 1 on a sign-up flow creates a second instance with id 4 and gives
 * it to the view model's repository. The default branch is therefore the code that the handed-off
 * action runs.
 */
package unnamed;

import com.pk.feature.login.api.model.EmailVerificationType;
import com.pk.feature.login.email_verification.EmailVerificationFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmailVerificationAction implements Function0 {
   public final int actionId;
   public final EmailVerificationFragment fragment;

   public EmailVerificationAction(EmailVerificationFragment fragment, int actionId) {
      this.actionId = actionId;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      int actionId = this.actionId;
      // Stays null only when the type matches none of the three known kinds, and that null is what
      // invoke then returns.
      Unit unit = null;
      EmailVerificationFragment fragment = this.fragment;
      switch (actionId) {
         case 0:
            {
               HostActivity activity = fragment.getHostActivity();
               // With no host activity there is no back navigation, but the call still returns
               // Unit.
               if (activity != null) {
                  activity.getBackNavigator().navigateBack();
               }
               return Unit.INSTANCE;
            }
         case 1:
            {
               KeyboardHelper.showKeyboard(fragment);
               EmailVerificationType type = (EmailVerificationType) fragment.type.getValue(fragment, EmailVerificationFragment.propertyDelegates[1]);
               if (type instanceof EmailVerificationType.SignUp) {
                  EmailVerificationViewModel viewModel = fragment.getViewModel();
                  // No case handles id 4, so when the repository invokes this action it falls to
                  // the default branch and calls showCaptcha(null).
                  EmailVerificationAction action = new EmailVerificationAction(fragment, 4);
                  viewModel.repository.execute(action);
               } else {
                  if (!(type instanceof EmailVerificationType.SetupAccount)
                        && !(type instanceof EmailVerificationType.Binding)) {
                     ErrorReporter.noWhenBranchMatched();
                     return unit;
                  }
                  fragment.getViewModel().showCaptcha(null);
               }
               unit = Unit.INSTANCE;
               return unit;
            }
         case 2:
            {
               KeyboardHelper.showKeyboard(fragment);
               EmailVerificationViewModel viewModel = fragment.getViewModel();
               CoroutineLauncher.launch(ScopeProvider.getViewModelCoroutineScope(viewModel), viewModel.exceptionHandler, null, new EmailVerificationLambda(viewModel, null), 2);
               return Unit.INSTANCE;
            }
         case 3:
            {
               fragment.getViewModel().retry();
               return Unit.INSTANCE;
            }
         default:
            {
               fragment.getViewModel().showCaptcha(null);
               return Unit.INSTANCE;
            }
      }
   }
}
