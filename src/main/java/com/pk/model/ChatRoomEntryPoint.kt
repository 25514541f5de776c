package com.pk.model

/**
 * Where a chat room was opened from; value is sent as the chat_entrance analytics parameter.
 */
enum class ChatRoomEntryPoint(val value: String) {
    SESSION_LIST("session_list"),
    ORDER_CONFIRM("order_confirm"),
    ORDER_DETAIL("order_detail"),
    ORDER_SKILL("order_skill"),
    USER_PROFILE("user_profile"),
    CHAT_PROMPT_VIEW("chat_prompt_view"),
    OTHERS("others"),
}
