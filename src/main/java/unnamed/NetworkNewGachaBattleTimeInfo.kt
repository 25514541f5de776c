/*
 * A serializable record with one nullable update time, read and written by DateTimeSerializer.
 */
package unnamed

import com.pk.data.serialize.DateTimeSerializer
import java.time.LocalDateTime
import kotlinx.serialization.Serializable

@Serializable
data class NetworkNewGachaBattleTimeInfo(
    @Serializable(with = DateTimeSerializer::class) val updateTime: LocalDateTime?
)

/**
 * The shorter alias names the same class.
 */
typealias GachaBattleTimeInfo = NetworkNewGachaBattleTimeInfo
