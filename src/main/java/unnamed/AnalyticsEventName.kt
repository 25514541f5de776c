package unnamed

/**
 * Names of events that AnalyticsTracker.logEvent sends to both AppsFlyer and Firebase.
 */
enum class AnalyticsEventName(val value: String) {
    ORDER_SKILL("order_skill"),
    ORDER_SKILL_ORDER_SUBMIT("order_skill_order_submit"),
    ORDER_CONFIRM_ORDER_SUBMIT("order_confirm_order_submit"),
    ORDER_PLAYER_DIALOG_PHONE_BIND("order_player_dialog_phone_bind"),
    ORDER_PLAYER_DIALOG_PHONE_BIND_CANCEL("order_player_dialog_phone_bind_cancel"),
    PLAYER_PROFILE_ORDER_SUBMIT("player_profile_order_submit"),
}
