/*
 * Serializable request body holding the ids of the album items to delete.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class DeleteAlbumItemsRequest(
    val ids: List<String>
)
