package unnamed;

import com.pk.feature.player_profile.api.model.ProfileMenuFrom;

/**
 * Holds one ComponentProvider: the profile menu's assisted factory, which DependencyModule hands to
 * ProfileMenuDialog's creation callback.
 */
public final class ProfileMenuViewModelFactory implements ProfileMenuViewModel.Factory {
    public final ComponentProvider provider;

    public ProfileMenuViewModelFactory(ComponentProvider provider) {
        this.provider = provider;
    }

    @Override
    public ProfileMenuViewModel create(String userId, ProfileMenuFrom from) {
        AppComponent component = provider.component;
        return new ProfileMenuViewModel(userId, from, (ProfileRemoteSource) component.serviceEntryProvider.get(), (AuthStateHolder) component.authStateHolderProvider.get());
    }
}
