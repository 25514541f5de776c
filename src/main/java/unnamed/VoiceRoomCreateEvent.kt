package unnamed

// The room create screen's events that VoiceRoomCreateFragment.handleEvent handles (no other file
// holds them).

sealed interface VoiceRoomCreateEvent

/** The room was created: the screen enters it and closes. */
data class RoomCreatedEvent(val roomId: String) : VoiceRoomCreateEvent

/** The server refused the request: its message is shown. */
data class ServerResponseError52(val message: String) : VoiceRoomCreateEvent

/** The room's settings were saved: the form closes (VoiceRoomCreateEventHandler's CloseDialogEvent). */
data object CloseDialogEvent : VoiceRoomCreateEvent
