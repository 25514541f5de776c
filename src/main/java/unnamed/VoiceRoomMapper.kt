package unnamed

/**
 * Maps the recommended voice room the API sends (createFromParts).
 */
object VoiceRoomMapper {
  fun map(network: NetworkVoiceRoomRecommendationState): VoiceRoomRecommendationState? {
    // A missing id drops the whole entry. A missing name becomes "", and a missing follow flag
    // defaults to true.
    val id: String = network.roomId ?: return null
    return VoiceRoomRecommendationState(
      id = id,
      name = network.roomName ?: "",
      fansCount = (network.isVibrationEnabled ?: true),
    )
  }
}
