package unnamed;

/** Creates ChatMessageViewModel, the quick order's bid page, for its creation callback (DependencyModule's assisted map). */
public final class ChatMessageViewModelFactory implements ChatMessageViewModel.Factory {
    public final ComponentProvider provider;

    public ChatMessageViewModelFactory(ComponentProvider provider) {
        this.provider = provider;
    }

    @Override
    public ChatMessageViewModel create(long roomKey) {
        return new ChatMessageViewModel((OrderSyncer) provider.component.orderSyncerProvider.get(), roomKey, new VoiceRecorder(provider.parentComponent.audioRecorder()));
    }
}
