package unnamed;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

/**
 * Holds one ComponentProvider: the migration sign-up's assisted factory, which DependencyModule
 * hands to AccountMigrationSignUpFragment's creation callback. Its view model reads the step's
 * arguments through the holder's SavedStateHandle, signs up through the sign-in API (binding O3)
 * and checks the typed name through AuthApi (binding 1), as the account setup does.
 */
public final class MigrationViewModelFactory implements MigrationViewModel.Factory {
    public final ComponentProvider provider;

    public MigrationViewModelFactory(ComponentProvider provider) {
        this.provider = provider;
    }

    @Override
    public MigrationViewModel create(int containerId) {
        return new MigrationViewModel(containerId, ((DependencyModule) provider.holder).ctx,
            (OtpApi) provider.component.bindingO3.get(),
            (AuthApi) ((DependencyModule) provider.holder).binding1.get(),
            new ActionScope(ApplicationContextModule_ProvideContextFactory.provideContext(provider.component.appContextHolder)));
    }
}
