/*
 * Builds a new FeedPublishViewModel on each create call, taking the container id from the caller
 * and every other dependency from the AppComponent the stored provider holds at that moment.
 */
package unnamed;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

/**
 * Holds one ComponentProvider: the feed publish screen's assisted factory, which DependencyModule
 * hands to that screen's creation callback.
 */
public final class FeedPublishViewModelFactory implements FeedPublishViewModel.Factory {
    public final ComponentProvider provider;

    public FeedPublishViewModelFactory(ComponentProvider provider) {
        this.provider = provider;
    }

    @Override
    public FeedPublishViewModel create(int containerId) {
        AppComponent component = provider.component;
        // Arguments follow the view model constructor's order; createPreferencesHolder is called
        // again for each view model and becomes its drafts cache.
        return new FeedPublishViewModel(containerId, ApplicationContextModule_ProvideContextFactory.provideContext(component.appContextHolder), (MediaUploadProcessor) component.updateFrameworkFactoryProvider.get(), (ConfigRepository) component.configRepositoryProvider.get(), (UrlBuilder) component.urlBuilderProvider.get(), component.createPreferencesHolder());
    }
}
