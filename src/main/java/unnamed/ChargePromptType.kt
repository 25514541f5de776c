package unnamed

/**
 * Why the charge prompt opens (ChargePromptActivity's KEY_CHARGE_PROMPT_TYPE extra): the chat
 * room's message limit, or a used-up free trial of a normal order. The callers also named it
 * ChargeReason, ErrorHandler and LimitType.
 */
enum class ChargePromptType {
    ChatRoomMsgLimit,
    NormalOrderFreeTrialLimit,
}
