package unnamed;

/**
 * Holds one ComponentProvider: the feed details' assisted factory, which DependencyModule hands to
 * FeedDetailsFragment's creation callback.
 */
public final class DetailViewModelFactory implements DetailViewModel.Factory {
    public final ComponentProvider provider;

    public DetailViewModelFactory(ComponentProvider provider) {
        this.provider = provider;
    }

    @Override
    public DetailViewModel create(String feedId, String focusCommentId) {
        AppComponent component = provider.component;
        return new DetailViewModel(feedId, focusCommentId, (SettingsSyncRepository) component.feedPublisherProvider.get(), (BagGiftRepository) component.bindingy2.get(), (AuthStateHolder) component.authStateHolderProvider.get());
    }
}
