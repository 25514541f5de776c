package unnamed;

import com.pk.playone.ui.home_voice_room_list_tab.VoiceRoomListCategory;

/**
 * Holds one ComponentProvider: the Voice tab's category view models' assisted factory, which
 * DependencyModule hands to their creation callback.
 */
public final class VoiceRoomListViewModelFactoryImpl implements VoiceRoomListViewModel.Factory {
    public final ComponentProvider parent;

    public VoiceRoomListViewModelFactoryImpl(ComponentProvider parent) {
        this.parent = parent;
    }

    @Override
    public VoiceRoomListViewModel create(VoiceRoomListCategory category) {
        return new VoiceRoomListViewModel(category, (VoiceRoomListRepository) parent.component.voiceRoomListRepositoryProvider.get());
    }
}
