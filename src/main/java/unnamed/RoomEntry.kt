package unnamed

/** The kind that OpenVoiceRoom belongs to. */
sealed interface RoomEntry
