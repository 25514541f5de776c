/*
 * Serializable hourly ranking lottery settings; endTime needs a contextual LocalDateTime
 * serializer registered, and the notify lead defaults to 3.
 */
package unnamed

import java.time.LocalDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class HourlyRankingLotteryData(
    val isLotteryEnabled: Boolean,
    val totalDiamondAmount: Double,
    val selectedBallNumberList: List<ListBallNumberItemVO>,
    @Contextual val endTime: LocalDateTime?,
    val lotteryStartNotifyBeforehandInMin: Long = 3L
)
