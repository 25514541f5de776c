package com.pk.playone.ui.streaming_room.live_room

import com.pk.data.network.response.LiveRoomBlockedMember
import com.pk.data.network.response.LiveRoomLuckyDrawInfoData
import com.pk.data.network.response.LiveRoomLuckyDrawRecordData
import com.pk.data.network.response.LiveRoomResolutionData
import com.pk.data.network.response.RoomMessageData
import com.pk.data.serialize.CdnType

/**
 * The live room screen's state: the room and its streamer (from the join and the room socket's
 * room info), the stream played (the resolution chosen, its url and CDN), the bullet comments, and
 * how the screen is shown. orientation is a Configuration orientation (1 portrait). isLoggedIn: the
 * user is signed in (not a guest); isOwner: the user is the room's streamer. The room's topic,
 * notice (announcement) and cover come with its info; luckyDraw is the room's draw (running or
 * the last one), luckyDrawRecord the last finished one with its winners, and the banned lists
 * are the users the room keeps out and those it mutes (read by the streamer's member list).
 */
data class LiveRoomUiState(
    val roomId: String,
    val playerId: String = "",
    val title: String = "",
    val ownerName: String = "",
    val ownerAvatar: String = "",
    val memberCount: Int = 0,
    val isChatBlocked: Boolean = false,
    val isLoading: Boolean = true,
    val isFailed: Boolean = false,
    val resolutions: List<LiveRoomResolutionData> = emptyList(),
    val resolution: LiveRoomResolutionData? = null,
    val streamUrl: String = "",
    val cdnType: CdnType = CdnType.UNKNOWN,
    val messages: List<RoomMessageData> = emptyList(),
    val isDanmakuEnabled: Boolean = true,
    val isPlayerHidden: Boolean = false,
    val orientation: Int = 1,
    val isLoggedIn: Boolean = false,
    val isOwner: Boolean = false,
    val topic: String = "",
    val announcement: String = "",
    val cover: String = "",
    val luckyDraw: LiveRoomLuckyDrawInfoData? = null,
    val luckyDrawRecord: LiveRoomLuckyDrawRecordData? = null,
    val roomBannedUsers: List<LiveRoomBlockedMember> = emptyList(),
    val chatBannedUsers: List<LiveRoomBlockedMember> = emptyList(),
)

/** What the live room screen is told to do once. */
sealed interface LiveRoomUiEvent {
    data class ShowMessage(val message: String) : LiveRoomUiEvent
    /** The room's live has ended: the server's message, or empty. */
    data class LiveFinished(val message: String) : LiveRoomUiEvent
    data class ConnectionError(val message: String) : LiveRoomUiEvent
    data object PausePlayer : LiveRoomUiEvent
    data object StreamEnded : LiveRoomUiEvent
    data object EmptyMessage : LiveRoomUiEvent
    data object ScrollToLatest : LiveRoomUiEvent
    data object Blocked : LiveRoomUiEvent
    data object NetworkUnavailable : LiveRoomUiEvent
    data object ServerUnavailable : LiveRoomUiEvent
    /** A gift refused for a short balance: the charge is offered. */
    data object BalanceNotEnough : LiveRoomUiEvent
    /** The room's draw has been drawn (pushed to a viewer): its result shows. */
    data class ShowLuckyDrawResult(val roomId: String) : LiveRoomUiEvent
    /** The streamer's draw now has been drawn: the draw closes and its result shows. */
    data class LuckyDrawFinished(val roomId: String) : LiveRoomUiEvent
}

/** What the user does on the portrait screen. */
sealed interface LiveRoomAction

/** What the user does on the landscape screen (the actions both screens have are one object each). */
sealed interface LandscapeAction

data object Retry : LiveRoomAction, LandscapeAction
data class SelectResolution(val resolution: LiveRoomResolutionData) : LiveRoomAction, LandscapeAction
data object ToggleDanmaku : LiveRoomAction, LandscapeAction
data class SendMessage(val content: String) : LiveRoomAction, LandscapeAction
data class SwitchRoom(val roomId: String, val roomType: com.pk.data.serialize.LiveRoomType) : LiveRoomAction
data object RoomFinished : LiveRoomAction
data object ToggleMute : LiveRoomAction, LandscapeAction
data object CloseRoom : LiveRoomAction
data object OpenGiftPanel : LiveRoomAction, LandscapeAction
/** The stream in picture-in-picture. */
data object EnterPip : LiveRoomAction, LandscapeAction
/** The room full screen, turned to landscape. */
data object EnterLandscape : LiveRoomAction
/** Back to portrait. */
data object ExitLandscape : LandscapeAction
/** The room's running lucky draw. */
data class OpenLuckyDraw(val roomId: String) : LiveRoomAction
/** The room's last drawn lucky draw and its winners. */
data class OpenLuckyDrawResult(val roomId: String) : LiveRoomAction
/** The room's notice board. */
data object OpenNoticeBoard : LiveRoomAction, LandscapeAction
/** The streamer's list of the users the room bans. */
data object OpenMemberManagement : LiveRoomAction
/** A tap on a comment's sender name (or another user shown in the room): that user's card. */
data class ShowUserCard(val userId: String) : LiveRoomAction
