/*
 * Serializable payload holding one photo id, with an empty companion object.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class AppealAlbumItemRequest(val photoId: String) {

    companion object;
}
