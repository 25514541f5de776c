/*
 * Serializable string lists: performer maps to the JSON key companion, and host may be null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RequestSongGifts(
    val host: List<String>?,
    @SerialName("companion") val performer: List<String>,
)
