/*
 * Serializable hourly ranking list. endTime may be absent, and its LocalDateTime serializer must
 * be registered contextually.
 */
package unnamed

import java.time.LocalDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class RoomHourlyRankingListData(
    @Contextual
    val endTime: LocalDateTime? = null,
    val rankingList: List<RankingListData>,
)
