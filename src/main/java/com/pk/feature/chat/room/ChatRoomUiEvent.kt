package com.pk.feature.chat.room

/** The chat room's events: the ok events handled in order, then the fail events. */
data class ChatRoomUiEvent(val okEvents: List<ChatRoomOkEvent>, val failEvents: List<Throwable>)

sealed interface ChatRoomOkEvent {
    data class AutoRefreshSessions(val sessionId: String) : ChatRoomOkEvent
    data object NavToChargePage : ChatRoomOkEvent
    /** The server refused a message: the user reached the free-message limit (ChatRoomMsgLimit). */
    data object NavToMsgLimitPrompt : ChatRoomOkEvent
    data object NavToCallInvitePage : ChatRoomOkEvent
    data class ShowFloatingTip(val tip: String) : ChatRoomOkEvent
}
