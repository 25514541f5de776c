/*
 * Serializable request to create a gacha battle in a room, with draw and participant counts.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public data class CreateGachaBattleRequest(
    val roomId: String,
    val gachaId: String,
    val totalGachaCount: Int,
    val participantCount: Int
)
