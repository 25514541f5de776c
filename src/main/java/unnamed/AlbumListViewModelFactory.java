package unnamed;

/**
 * Holds one ComponentProvider: the album list's assisted factory, which DependencyModule hands to
 * that screen's creation callback.
 */
public final class AlbumListViewModelFactory implements AlbumListViewModel.Factory {
    public final ComponentProvider provider;

    public AlbumListViewModelFactory(ComponentProvider provider) {
        this.provider = provider;
    }

    @Override
    public AlbumListViewModel create(String userId) {
        AppComponent component = provider.component;
        return new AlbumListViewModel(userId, (AlbumRepository) component.albumRepositoryProvider.get(), (AuthKeeper) component.authKeeperProvider.get());
    }
}
