package unnamed;

import com.pk.feature.album.api.model.Album;

/**
 * Holds one ComponentProvider: the album title editor's assisted factory, which DependencyModule
 * hands to that screen's creation callback.
 */
public final class AlbumTitleViewModelFactory implements AlbumTitleViewModel.Factory {
    public final ComponentProvider provider;

    public AlbumTitleViewModelFactory(ComponentProvider provider) {
        this.provider = provider;
    }

    @Override
    public AlbumTitleViewModel create(Album album, String albumTitle) {
        return new AlbumTitleViewModel(album, albumTitle, (AlbumRepository) provider.component.albumRepositoryProvider.get());
    }
}
