package unnamed;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

/**
 * Holds one ComponentProvider passed in at construction: the password reset view model's assisted
 * factory (its create() is the body of the creation callback, `DispatchLambda2` case 19).
 */
public final class SettingsHolder implements PasswordResetViewModel.Factory {
    public final ComponentProvider settings;

    public SettingsHolder(ComponentProvider settings) {
        this.settings = settings;
    }

    @Override
    public PasswordResetViewModel create(int verifyMode, String email, String country, String phoneNumber, String authCode) {
        AuthApi authApi = (AuthApi) ((DependencyModule) settings.holder).binding1.get();
        ActionScope actionScope = new ActionScope(ApplicationContextModule_ProvideContextFactory.provideContext(settings.component.appContextHolder));
        return new PasswordResetViewModel(verifyMode, email, country, phoneNumber, authCode, authApi, actionScope);
    }
}
