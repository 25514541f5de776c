package unnamed

import com.pk.data.network.response.RoomHourlyRankingData

/**
 * The hourly ranking state of [HourlyRankingViewModel] (suffixed: `HourlyRankingUiState` is the
 * lottery screen's state): the user's nickname gradient, today's hourly list, the previous hour's
 * list and the user's own entries of the current hour.
 */
data class HourlyRankingUiState2(
    val userGradient: List<String>?,
    val todayHourlyAndSenderList: List<RoomHourlyRankingData>,
    val previousHourList: List<RoomHourlyRankingData>,
    val currentHourList: List<RoomHourlyRankingData>?,
)
