/*
 * Holds the hourly ranking screen's state: loading, expiry, current and previous hour candidates,
 * and lottery data.
 */
package unnamed

import com.pk.data.network.socket.response.HourlyRankingLotteryData
import java.time.LocalDateTime

data class HourlyRankingUiState(
    val loading: Boolean = false,
    val expirationTime: LocalDateTime?,
    val currentHourRankingList: List<RankingCandidate>,
    val previousHourRankingList: List<RankingCandidate>,
    val lotteryData: HourlyRankingLotteryData?,
)
