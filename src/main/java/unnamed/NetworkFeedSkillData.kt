/*
 * Skill attached to a feed item, decoded from JSON whose snake_case keys are mapped by SerialName.
 * Note that squareAppIcon comes from "personal_img" and imageUrl from "thumb". The trial flag is
 * read through BooleanSerializer, and any of the icon or image fields may be null.
 */
package unnamed

import com.pk.data.serialize.BooleanSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NetworkFeedSkillData(
    val id: Int,
    @SerialName("user_skill_id")
    val userSkillId: Int,
    val name: String,
    val unit: String,
    val diamond: Int,
    @Serializable(with = BooleanSerializer::class)
    val trial: Boolean,
    @SerialName("app_icon")
    val appIcon: String?,
    @SerialName("personal_img")
    val squareAppIcon: String?,
    @SerialName("tag_icon")
    val tagIcon: String?,
    @SerialName("thumb")
    val imageUrl: String?,
)
