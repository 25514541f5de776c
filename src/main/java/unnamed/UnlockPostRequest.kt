/*
 * Request body that names, under post_id, the post to unlock.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UnlockPostRequest(
    @SerialName("post_id") val postId: String,
)
