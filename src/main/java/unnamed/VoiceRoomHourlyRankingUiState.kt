/*
 * Snapshot of a voice room's hourly ranking screen: ranking, lottery and banner data, which may be
 * absent, plus draw, red-envelope and dialog states, a failed-grab flag, phone binding and seat
 * eligibility.
 */
package unnamed

import com.pk.data.network.socket.response.HourlyRankingData
import com.pk.data.network.socket.response.HourlyRankingLotteryData

data class VoiceRoomHourlyRankingUiState(
    val isPhoneBound: Boolean,
    val hourlyRankingData: HourlyRankingData?,
    val lotteryData: HourlyRankingLotteryData?,
    val playingLotteryBanner: HourlyRankingLotteryData?,
    val lotteryState: DrawEvent?,
    val redEnvelopeGameState: RedEnvelopeGameState,
    val takeRedEnvelopeFailed: Boolean,
    val isOnLotteryEligibleSeat: Boolean,
    val hourlyRankingDialogState: HourlyRankingDialogState,
    val lotteryDialogState: DrawingDialogEvent
) {}
