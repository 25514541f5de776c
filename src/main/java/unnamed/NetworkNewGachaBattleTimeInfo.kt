package unnamed

import java.time.LocalDateTime
import kotlinx.serialization.Serializable

/**
 * updateTime is nullable, so a null value decodes to no update time.
 */
@Serializable
data class NetworkNewGachaBattleTimeInfo(
    val updateTime: LocalDateTime?
)
