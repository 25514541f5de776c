/*
 * Builds an EmailVerificationViewModel for a given verification type. It takes AuthApi from the
 * delegate's holder, and the account API, the user repository and the application context from its
 * component. Each create() call asks the providers again and makes a fresh AccountApi from the
 * Retrofit instance.
 */
package unnamed;

import com.pk.feature.login.api.model.EmailVerificationType;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import retrofit2.Retrofit;

/**
 * Holds a component provider for later use: the e-mail verification view model's assisted factory
 * (its create() is the body of `EmailVerificationHandler`'s default case).
 */
public final class SessionHolder implements EmailVerificationViewModel.Factory {

    public final ComponentProvider delegate;

    public SessionHolder(ComponentProvider delegate) {
        this.delegate = delegate;
    }

    @Override
    public EmailVerificationViewModel create(EmailVerificationType verificationType) {
        // delegate.holder must be a DependencyModule, or this cast throws.
        DependencyModule holder = (DependencyModule) delegate.holder;
        AuthApi authApi = (AuthApi) holder.binding1.get();
        AppComponent component = delegate.component;
        AccountApi accountApi = ((Retrofit) component.apiRetrofitProvider.get()).create(AccountApi.class);
        UserRepository userRepository = (UserRepository) component.userRepositoryProvider.get();
        ActionScope actionScope = new ActionScope(ApplicationContextModule_ProvideContextFactory.provideContext(component.appContextHolder));
        return new EmailVerificationViewModel(verificationType, authApi, accountApi, userRepository, actionScope, component.createUserRepository());
    }
}
