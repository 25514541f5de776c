/*
 * Fetches the chat group's album items and returns their image URLs; any throw, including a
 * non-image item failing its cast, yields an empty list.
 */
package unnamed

import com.pk.feature.album.api.model.AlbumItem

class AlbumImageLoader(private val source: UserProfileChatGroupViewModel) {

    suspend fun load(): List<String> {
        return try {
            val images = (source.resourceProvider as AlbumApi).fetchItems(source.chatGroup.albumId)
            ArrayList(images.map { (it as AlbumItem.Image).url })
        } catch (_: Throwable) {
            ArrayList()
        }
    }
}
