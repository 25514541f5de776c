/*
 * Serializable gift record whose fields are all nullable; endTime relies on a contextual
 * LocalDateTime serializer.
 */
package unnamed

import java.time.LocalDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class NetworkCrownedGiftInfo(
    val crownedUser: NetworkCrownedUser?,
    val topContributor: TopContributor?,
    @Contextual
    val endTime: LocalDateTime?,
)
