/*
 * Function1 whose behaviour is fixed by mode at construction. Mode 0 builds the SkillStepViewModel
 * for the phone-binding fragment from a creation scope. Any other mode handles a CaptchaInfo: it
 * refreshes that view model, then starts a coroutine in the view model's scope.
 */
package unnamed;

import android.content.SharedPreferences;

import com.pk.feature.login.phone_binding.PhoneBindingFragment;
import com.pk.model.CaptchaInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PhoneBindingCallback implements Function1 {
    public final int mode;
    public final PhoneBindingFragment fragment;

    public PhoneBindingCallback(PhoneBindingFragment phoneBindingFragment, int mode) {
        this.mode = mode;
        this.fragment = phoneBindingFragment;
    }

    @Override
    public final Object invoke(Object o) {
        int mode = this.mode;
        PhoneBindingFragment fragment = this.fragment;
        // Only case 0 returns inside the switch; every other mode falls through to the captcha
        // path below.
        switch (mode) {
            case 0:
                ViewModelCreationScope creationScope = (ViewModelCreationScope) o;
                ChatGroupState defaults = PhoneBindingFragment.defaults;
                creationScope.getClass();
                // The screen arguments come from the fragment's second delegated property.
                PhoneBindingScreenArgs screen = (PhoneBindingScreenArgs) fragment.typeDelegate.getValue(fragment, PhoneBindingFragment.delegatedProperties[1]);

                ScopedComponent component = creationScope.component;
                // Most dependencies come from the singleton component's providers; only the
                // account API comes from the retained component.
                AppComponent serviceLocator = component.singletonComponent;
                UserRepository studyRepository = (UserRepository) serviceLocator.userRepositoryProvider.get();
                PhoneRegionRepository j = (PhoneRegionRepository) serviceLocator.phoneRegionRepositoryProvider.get();
                AuthStateHolder loginMethodHolder = (AuthStateHolder) serviceLocator.authStateHolderProvider.get();
                AccountApi homeworkActivityRepository = (AccountApi) ((RetainedComponent) component.retainedComponent).accountApiProvider.get();
                OtpApi orderRepository = (OtpApi) serviceLocator.otpApiProvider.get();
                SharedPreferences a = (SharedPreferences) serviceLocator.preferencesProvider.get();
                ConfigRepository j2 = (ConfigRepository) serviceLocator.configRepositoryProvider.get();
                // Besides the provided UserRepository, the result of the singleton component's
                // createUserRepository is passed as the last argument.
                return new SkillStepViewModel(screen, studyRepository, j, loginMethodHolder, homeworkActivityRepository, orderRepository, a, j2, serviceLocator.createUserRepository());
        }
        CaptchaInfo info = (CaptchaInfo) o;

        ChatGroupState defaults = PhoneBindingFragment.defaults;
        // Throws NullPointerException for a null CaptchaInfo before the view model is touched.
        info.getClass();

        SkillStepViewModel viewModel = fragment.getViewModel();
        // refresh is issued first; the captcha coroutine is launched afterwards, with the view
        // model's helper as added context.
        viewModel.refresh();

        SkillStepViewModel skillStepViewModel = fragment.getViewModel();
        CoroutineLauncher.launch(ViewModelCoroutineScopes.scopeOf(skillStepViewModel), skillStepViewModel.helper, null, new MultiStateSuspendLambda(22, null, skillStepViewModel, info), 2);

        return Unit.INSTANCE;
    }
}
