package unnamed

/**
 * A recommended voice room, as createFromParts builds it from NetworkVoiceRoomRecommendationState;
 * fansCount holds the room's follow flag.
 */
data class VoiceRoomRecommendationState(
    val id: String,
    val name: String,
    val fansCount: Boolean,
)
