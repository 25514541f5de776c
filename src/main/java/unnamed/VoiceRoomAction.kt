package unnamed

/** The kind that NavigateToVoiceRoom belongs to. */
sealed interface VoiceRoomAction
