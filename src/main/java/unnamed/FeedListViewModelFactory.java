package unnamed;

/**
 * Holds one ComponentProvider: the Feed tab lists' assisted factory, which DependencyModule hands
 * to each list's creation callback.
 */
public final class FeedListViewModelFactory implements FeedFactory {
    public final ComponentProvider provider;

    public FeedListViewModelFactory(ComponentProvider provider) {
        this.provider = provider;
    }

    @Override
    public FeedListViewModel create(FeedType feedType) {
        AppComponent component = provider.component;
        return new FeedListViewModel(feedType, (SettingsSyncRepository) component.feedPublisherProvider.get(), (AuthStateHolder) component.authStateHolderProvider.get(), (MediaUploadProcessor) component.updateFrameworkFactoryProvider.get());
    }
}
