package unnamed

/** The kind that RedEnvelope and VoiceRoomDispatchBroadcast belong to. */
sealed interface BroadcastMessage
