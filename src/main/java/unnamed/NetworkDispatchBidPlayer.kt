package unnamed

import kotlinx.serialization.Serializable

/**
 * The empty companion object gives callers a place to hang extension members.
 */
@Serializable
data class NetworkDispatchBidPlayer(
    val playerInfo: PlayerInfo?,
    val skillInfo: SkillInfo?,
) {
    companion object
}
