package unnamed

/** The kind that ShowRedirectVoiceRoomReminder belongs to. */
sealed interface ChatEvent
