/*
 * Serves as a Function1 with two roles for an EmailVerificationFragment, chosen by classId. With 0
 * it takes a CaptchaInfo and drives the fragment's view model; otherwise it takes a SessionHolder
 * and builds a new EmailVerificationViewModel from its providers. Both paths read through the
 * fragment, so the fragment must be set up before invoke runs.
 */
package unnamed;

import com.pk.feature.login.api.model.EmailVerificationType;
import com.pk.feature.login.email_verification.EmailVerificationFragment;
import com.pk.model.CaptchaInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EmailVerificationHandler implements Function1 {
   public final int classId;
   public final EmailVerificationFragment fragment;

   public EmailVerificationHandler(EmailVerificationFragment fragment, int classId) {
      this.classId = classId;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.classId) {
         case 0 -> {
            CaptchaInfo captcha = (CaptchaInfo)value;
            // getViewModel is called separately for each step, in this order: retry first, then
            // showCaptcha with the received captcha.
            this.fragment.getViewModel().retry();
            this.fragment.getViewModel().showCaptcha(captcha);
            return Unit.INSTANCE;
         }
         default -> {
            SessionHolder sessionHolder = (SessionHolder)value;
            // The verification type comes from the fragment's property delegate at index 1, so
            // that delegate must already hold a value when this runs.
            EmailVerificationType type = (EmailVerificationType)this.fragment.verificationTypeDelegate.getValue(this.fragment, EmailVerificationFragment.propertyDelegates[1]);
            ComponentProvider provider = sessionHolder.delegate;
            DependencyModule holder = (DependencyModule)provider.holder;
            // Every invoke calls get on each provider, so whether instances are shared is decided
            // by the providers, not here.
            AuthApi authApi = (AuthApi)holder.authApiProvider.get();
            AccountApi accountApi = (AccountApi)holder.accountApiProvider.get();

            AppComponent component = provider.component;
            UserRepository userRepository = (UserRepository)component.userRepositoryProvider.get();
            ActionScope actionScope = (ActionScope)component.actionScopeProvider.get();
            return new EmailVerificationViewModel(type, authApi, accountApi, userRepository, actionScope, component.createUserRepository());
         }
      }
   }
}
