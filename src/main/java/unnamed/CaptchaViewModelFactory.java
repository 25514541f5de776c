/*
 * Builds a CaptchaViewModel from the seven per-screen arguments plus dependencies taken from the
 * component's providers and the provider's holder. Each call creates a new ActionScope on the
 * application context.
 */
package unnamed;

import com.pk.data.serialize.OtpType;
import com.pk.model.CaptchaInfo;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

/**
 * Holds one ComponentProvider: the captcha (one-time code) view model's assisted factory, which
 * DependencyModule hands to the code screen's creation callback.
 */
public final class CaptchaViewModelFactory implements CaptchaViewModel.Factory {
    public final ComponentProvider provider;

    public CaptchaViewModelFactory(ComponentProvider provider) {
        this.provider = provider;
    }

    @Override
    public CaptchaViewModel create(String username, String password, String email, String phone, OtpType otpType, AuthAction state, CaptchaInfo verification) {
        AppComponent component = provider.component;
        // The holder is cast to DependencyModule, so the provider must have been built with one.
        // Its binding1 supplies the AuthApi.
        AuthApi authApi = (AuthApi) ((DependencyModule) provider.holder).binding1.get();
        ActionScope actionScope = new ActionScope(ApplicationContextModule_ProvideContextFactory.provideContext(component.appContextHolder));
        // The argument order must match CaptchaViewModel's constructor. A user repository from
        // createUserRepository is passed besides the one from userRepositoryProvider.
        return new CaptchaViewModel(username, password, email, phone, otpType, state, verification, (AuthStateHolder) component.authStateHolderProvider.get(), (UserRepository) component.userRepositoryProvider.get(), (OtpApi) component.bindingO3.get(), authApi, actionScope, component.createUserRepository());
    }
}
