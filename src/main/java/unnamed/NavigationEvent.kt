package unnamed

/** The kind that GoVoiceRoom belongs to. */
sealed interface NavigationEvent
