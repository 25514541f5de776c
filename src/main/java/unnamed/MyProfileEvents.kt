package unnamed

// The my-profile events that MyProfileEventHandler handles (as the handler's branches read them);
// the view model sends ProfileServerResponseError, the fragment ShowOfflineEvent.

/** Asks before going offline (going offline turns fast reply off). */
data object ShowOfflineEvent : ProfileEvent

data class OpenVoiceRoomEvent(val roomId: String) : ProfileEvent

data object CloseEvent : ProfileEvent

data object OpenVoiceRoomNavEvent : ProfileEvent

data object OpenGiftTransactionEvent : ProfileEvent

data object ProfileMaintenanceEvent : ProfileEvent

data object ProfileMaintenanceEventAlt : ProfileEvent

data object OpenGiftTransferEvent : ProfileEvent

data object PermissionRequiredEvent : ProfileEvent
