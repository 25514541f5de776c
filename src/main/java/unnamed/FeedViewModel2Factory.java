package unnamed;

/**
 * Holds one ComponentProvider: the Feed tab lists' assisted factory, which DependencyModule hands
 * to each list's creation callback.
 */
public final class FeedViewModel2Factory implements FeedFactory {
    public final ComponentProvider provider;

    public FeedViewModel2Factory(ComponentProvider provider) {
        this.provider = provider;
    }

    @Override
    public FeedViewModel2 create(FeedType feedType) {
        AppComponent component = provider.component;
        return new FeedViewModel2(feedType, (SettingsSyncRepository) component.feedPublisherProvider.get(), (AuthStateHolder) component.authStateHolderProvider.get(), (MediaUploadProcessor) component.updateFrameworkFactoryProvider.get());
    }
}
