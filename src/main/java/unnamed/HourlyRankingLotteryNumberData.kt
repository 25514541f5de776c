/*
 * Holds one room's hourly ranking lottery state: rank, quota limit and remaining quota, chosen
 * numbers and expiry times, with contextual serializers for the LocalDateTime fields.
 */
package unnamed

import java.time.LocalDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class HourlyRankingLotteryNumberData(
    @Contextual val lotteryExpiredTime: LocalDateTime? = null,
    @Contextual val numberChosenExpiredTime: LocalDateTime,
    val rank: Int,
    val totalQuotaLimit: Int,
    val availableQuota: Int,
    val selectedLotteryNumbersThisRoom: List<Int>,
    val totalLotteryNumbers: Int,
    val selectedLotteryNumbers: List<Int>,
)
