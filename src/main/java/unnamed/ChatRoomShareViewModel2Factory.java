package unnamed;

import com.pk.feature.player_profile.api.model.ProfileMenuFrom;

/**
 * Holds one ComponentProvider: the profile menu's assisted factory, which DependencyModule hands to
 * ProfileMenuDialog's creation callback.
 */
public final class ChatRoomShareViewModel2Factory implements ChatRoomShareViewModel2.Factory {
    public final ComponentProvider provider;

    public ChatRoomShareViewModel2Factory(ComponentProvider provider) {
        this.provider = provider;
    }

    @Override
    public ChatRoomShareViewModel2 create(String userId, ProfileMenuFrom from) {
        AppComponent component = provider.component;
        return new ChatRoomShareViewModel2(userId, from, (ProfileRemoteSource) component.serviceEntryProvider.get(), (AuthStateHolder) component.authStateHolderProvider.get());
    }
}
