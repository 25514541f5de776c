package unnamed

import com.pk.data.serialize.AlbumLevel
import com.pk.feature.album.api.model.Album
import com.pk.feature.album.api.model.AlbumItem
import com.pk.feature.album.api.model.AlbumItemMapper
import com.pk.feature.album.api.model.AlbumMapper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * A user's albums and the items of one album level, over the album endpoints; entries the
 * mappers cannot read are left out.
 */
class AlbumRepository(
    private val api: AlbumApi2,
    private val dispatcher: CoroutineDispatcher,
) {
    suspend fun getAlbums(userId: String?): List<Album> = withContext(dispatcher) {
        api.getAlbumList(userId).data.mapNotNull { AlbumMapper.toAlbum(it) }
    }

    suspend fun fetchAlbums(userId: String?, level: AlbumLevel): List<AlbumItem> = withContext(dispatcher) {
        api.getPhotoInfo(userId, level.value).data.mapNotNull { AlbumItemMapper.toAlbumItem(it) }
    }
}
