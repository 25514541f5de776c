package unnamed;

/**
 * Holds one ComponentProvider: the voice-room manager search's assisted factory, which
 * DependencyModule hands to that screen's creation callback.
 */
public final class VoiceRoomManagerPresenterFactory implements VoiceRoomManagerPresenter.Factory {
    public final ComponentProvider provider;

    public VoiceRoomManagerPresenterFactory(ComponentProvider provider) {
        this.provider = provider;
    }

    @Override
    public VoiceRoomManagerPresenter create(String roomId) {
        AppComponent component = provider.component;
        return new VoiceRoomManagerPresenter(roomId, (VoiceRoomApi2) component.vipSourceProvider.get(), (ManagerListRepository) component.managerListRepositoryProvider.get());
    }
}
