/*
 * Serializable bullet message with text, sender profile, optional noble data and decoration metas
 * that default to empty.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class VoiceRoomBulletMessageData(
    val content: String,
    val user: SimpleUserProfile,
    val noble: SimpleNobleData?,
    val decorationMetas: List<DecorationMeta> = emptyList()
)
