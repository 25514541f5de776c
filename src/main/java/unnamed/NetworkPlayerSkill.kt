/*
 * Serializable player-skill record in which every field is nullable, so any of them may be absent.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class NetworkPlayerSkill(
    val id: String?,
    val name: String?,
    val unit: String?,
    val diamond: Long?,
    val trial: Boolean?,
    val voiceUrl: String?,
) {
    companion object
}
