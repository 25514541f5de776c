package unnamed

import com.pk.feature.web.WebUiEvent

// The web screen's events, as the JS bridge sends them.

data object CloseWebViewEvent : WebUiEvent

data class RedirectToEvent(val destination: WebDestination) : WebUiEvent

data class CampaignShareEvent(val shareLink: String) : WebUiEvent

data class OpenProtectorSeatPurchaseBoardEvent(val roomId: String) : WebUiEvent

data class RedirectToProfilePageEvent(val userId: String) : WebUiEvent

data class EnterMessageHistory(val groupId: String) : WebUiEvent

/** The page asks for live room [roomId], streamed by [liveUserId]. */
data class RedirectToLiveRoomEvent(val roomId: String, val liveUserId: String) : WebUiEvent
