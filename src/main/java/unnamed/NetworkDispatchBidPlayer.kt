/*
 * Serializable pair of nullable player and skill info, read from the JSON keys companion_info and
 * companion_skill_info.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NetworkDispatchBidPlayer(
    @SerialName("companion_info") val playerInfo: PlayerInfo?,
    @SerialName("companion_skill_info") val skillInfo: SkillInfo?,
) {
    companion object
}
