package unnamed

/** The voice session is the room accessor (the room's screen and service take it under this name). */
typealias VoiceSession = RoomAccessor

/** Session states after which a new intent to the main screen asks the session to resume. */
data object VoiceStatePaused

data object VoiceStateInterrupted

/** Sent on VoiceSession.commands to resume a paused or interrupted session. */
data object ResumeVoiceCommand
