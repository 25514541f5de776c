package unnamed

import kotlinx.serialization.Serializable

/**
 * Every field except the four icon and image URLs must be present to decode.
 */
@Serializable
data class NetworkFeedSkillData(
    val id: Int,
    val userSkillId: Int,
    val name: String,
    val unit: String,
    val diamond: Int,
    val trial: Boolean,
    val appIcon: String?,
    val squareAppIcon: String?,
    val tagIcon: String?,
    val imageUrl: String?,
)
