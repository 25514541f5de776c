package unnamed

import java.time.LocalDateTime

import kotlinx.serialization.Serializable

/**
 * Both fields are nullable; updatedTime needs a LocalDateTime serializer registered.
 */
@Serializable
data class NetworkGachaResourceInfo(
    val resourceZipUrl: String?,
    val updatedTime: LocalDateTime?,
)
