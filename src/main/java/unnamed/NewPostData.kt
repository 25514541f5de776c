/*
 * Serializable record of a post's id and creation time, with an empty companion.
 */
package unnamed

import java.time.LocalDateTime
import kotlinx.serialization.Serializable

@Serializable
data class NewPostData(
    val id: String,
    val createTime: LocalDateTime,
) {
    companion object
}
