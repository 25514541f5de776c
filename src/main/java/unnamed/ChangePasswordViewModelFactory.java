/*
 * Builds the change-password view model for its assisted factory. create casts the provider's
 * holder to DependencyModule to read the AuthApi, wraps the component's application context in an
 * ActionScope, and passes both after the screen's four arguments.
 */
package unnamed;

import com.pk.data.serialize.OtpType;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

/**
 * Holds one ComponentProvider: the change-password view model's assisted factory, which
 * DependencyModule hands to the change-password screen's creation callback.
 */
public final class ChangePasswordViewModelFactory implements ChangePasswordViewModel.Factory {
    public final ComponentProvider provider;

    public ChangePasswordViewModelFactory(ComponentProvider provider) {
        this.provider = provider;
    }

    @Override
    public ChangePasswordViewModel create(String email, String phone, String verifyCode, OtpType otpType) {
        AuthApi authApi = (AuthApi) ((DependencyModule) provider.holder).binding1.get();
        // Each create call builds its own ActionScope, so view models never share one.
        ActionScope actionScope = new ActionScope(ApplicationContextModule_ProvideContextFactory.provideContext(provider.component.appContextHolder));
        return new ChangePasswordViewModel(email, phone, verifyCode, otpType, authApi, actionScope);
    }
}
