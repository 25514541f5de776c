package unnamed

import com.pk.data.network.request.AppealAlbumItemRequest
import com.pk.data.network.request.ChangeAlbumTitleRequest
import com.pk.data.network.request.CreateAlbumItemRequest
import com.pk.data.network.request.DeleteAlbumItemsRequest
import com.pk.data.network.response.UploadMeta
import com.pk.data.network.response.base.ApiResponse
import com.pk.data.serialize.AlbumItemType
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

    /**
     * The create flow's last step: the file uploaded under [key] becomes an item of the album at
     * [level] (POST /api/album/v2/photo/create); null when the answer cannot be read as an item.
     */
    suspend fun createPhoto(level: AlbumLevel, type: AlbumItemType, key: String): AlbumItem? = withContext(dispatcher) {
        AlbumItemMapper.toAlbumItem(api.createPhoto(CreateAlbumItemRequest(level, type, key)).data)
    }

    /** Renames the album at [level] (PUT /api/album/v2/photo with the title). */
    suspend fun changeAlbumTitle(level: AlbumLevel, title: String): ApiResponse = withContext(dispatcher) {
        api.addAlbumPhotoAlt(ChangeAlbumTitleRequest(title, level))
    }

    /** Where to upload a file of [type] for a new item (GET /api/album/v2/photo/upload_url). */
    suspend fun getUploadMeta(type: AlbumItemType): UploadMeta = withContext(dispatcher) {
        api.getUploadUrl(type.value).data
    }

    /** Deletes [items] from the user's album (DELETE /api/album/v2/batch/photo with their ids). */
    suspend fun deleteItems(items: List<AlbumItem>): ApiResponse = withContext(dispatcher) {
        api.deleteBatchPhotos(DeleteAlbumItemsRequest(items.map { it.id }))
    }

    /** Appeals the review of [item] (POST /api/album/v2/photo/appeal); a refusal throws with the server's message. */
    suspend fun appealApprove(item: AlbumItem) = withContext(dispatcher) {
        val response = api.appealPhoto(AppealAlbumItemRequest(item.id))
        if (!response.isSuccess()) throw ApiException(response.code, response.message, "/api/album/v2/photo/appeal")
    }
}
