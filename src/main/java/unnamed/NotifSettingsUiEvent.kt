package unnamed

/**
 * One-shot events of the notification settings screen.
 */
sealed interface NotifSettingsUiEvent {
    data class ToastError(val message: String) : NotifSettingsUiEvent
}
