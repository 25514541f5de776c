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
    data object GuildAcceptHint : ChatRoomOkEvent
    data object GuildRejectHint : ChatRoomOkEvent
    /** A gift_transaction link: the gift panel for the chat partner (DirectChatViewModel.sendGift). */
    data object OpenGiftPanel : ChatRoomOkEvent
    /** A recommend_game link: the recommended games page (DirectChatViewModel.onRecommendGameClick). */
    data object NavToRecommendGame : ChatRoomOkEvent
}
