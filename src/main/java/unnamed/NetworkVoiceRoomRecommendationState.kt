/*
 * Serializable room entry whose id, name and vibration flag may each be null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class NetworkVoiceRoomRecommendationState(
    val roomId: String?,
    val roomName: String?,
    val isVibrationEnabled: Boolean?
)
