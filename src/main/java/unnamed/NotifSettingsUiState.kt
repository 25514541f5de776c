package unnamed

/**
 * The notification settings screen: whether the settings are still unloaded, and each switch.
 */
data class NotifSettingsUiState(
    val isEmpty: Boolean,
    val pushSwitchOn: Boolean,
    val orderDispatchSwitchOn: Boolean,
    val visitorSwitchOn: Boolean,
    val feedSwitchOn: Boolean,
    val voiceRoomDispatchSwitchOn: Boolean,
    val newFollowerSwitchOn: Boolean,
    val vibrationSwitchOn: Boolean,
)
