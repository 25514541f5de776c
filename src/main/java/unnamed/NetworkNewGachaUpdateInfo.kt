package unnamed

import java.time.LocalDateTime
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a payload missing either key still decodes.
 */
@Serializable
data class NetworkNewGachaUpdateInfo(
    val hasGacha: Boolean? = null,
    val startTime: LocalDateTime? = null,
)
