package unnamed

import com.pk.data.network.response.VoiceRoomBulletMessageData
import com.pk.data.network.response.VoiceRoomDispatchOrderData
import com.pk.data.network.response.base.ApiDataResponse
import com.pk.data.network.socket.response.RoomOwnerState
import com.pk.data.network.socket.response.VoiceRoomDetailInfo
import com.pk.data.network.socket.response.VoiceRoomLotteryDrawStartData
import com.pk.data.network.socket.response.VoiceRoomLotteryNumberPickNotifyData
import com.pk.data.network.socket.response.VoiceRoomLotteryResultData
import com.pk.data.network.socket.response.VoiceRoomRedEnvelopGameInfoData
import com.pk.data.network.socket.response.VoiceRoomRedEnvelopGameResultData

/**
 * What the voice-room socket pushes, one case per event VoiceRoomSocketSubscriber listens to.
 */
sealed interface VoiceRoomSocketMessage {
    data class GlobalChatBan(val banTime: Long) : VoiceRoomSocketMessage
    data object KickSeat : VoiceRoomSocketMessage
    data object KickRoom : VoiceRoomSocketMessage
    data object CloseRoom : VoiceRoomSocketMessage
    data class BulletMessage(val data: VoiceRoomBulletMessageData) : VoiceRoomSocketMessage
    data class UpdateUserId(val userId: String) : VoiceRoomSocketMessage
    data class RankTop1Info(val name: String) : VoiceRoomSocketMessage
    data class ServiceDispatch(val order: ApiDataResponse<VoiceRoomDispatchOrderData>) : VoiceRoomSocketMessage
    data class HourlyRankingData(val data: com.pk.data.network.socket.response.HourlyRankingData) : VoiceRoomSocketMessage
    data class HourlyRankingLotteryData(val data: com.pk.data.network.socket.response.HourlyRankingLotteryData) : VoiceRoomSocketMessage
    data class RefreshVoiceRoomDetail(val detail: VoiceRoomDetailInfo) : VoiceRoomSocketMessage
    data class OfficialEnvelopeStart(val data: VoiceRoomRedEnvelopGameInfoData) : VoiceRoomSocketMessage
    data class OfficialEnvelopeEnd(val data: VoiceRoomRedEnvelopGameResultData) : VoiceRoomSocketMessage
    data class ChooseNumber(val data: VoiceRoomLotteryNumberPickNotifyData) : VoiceRoomSocketMessage
    data class StartLotteryDraw(val data: VoiceRoomLotteryDrawStartData) : VoiceRoomSocketMessage
    data class LotteryResult(val data: VoiceRoomLotteryResultData) : VoiceRoomSocketMessage
    data class OwnerStateChanged(val state: RoomOwnerState) : VoiceRoomSocketMessage
}
