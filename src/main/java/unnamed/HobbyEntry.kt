package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One hobby of the server's list. */
@Serializable
data class HobbyEntry(
    @SerialName("id") val id: String,
    @SerialName("name") val name: String,
)
