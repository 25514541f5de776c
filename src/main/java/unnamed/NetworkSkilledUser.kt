/*
 * Serializable network model of a user offering a skill, mapping snake_case JSON keys such as
 * user_id and is_follow to Kotlin property names.
 */
package unnamed

import com.pk.data.network.response.NetworkUserSkillData
import com.pk.data.serialize.NetworkOnlineStatus
import com.pk.data.serialize.NetworkOnlineStatusSerializer
import com.pk.data.serialize.NullableBooleanSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * online goes through NetworkOnlineStatusSerializer, and the three nullable flags go through
 * NullableBooleanSerializer instead of the default Boolean handling.
 */
@Serializable
data class NetworkSkilledUser(
    @SerialName("user_id") val id: String?,
    val nickname: String?,
    val avatar: String?,
    @Serializable(with = NetworkOnlineStatusSerializer::class) val online: NetworkOnlineStatus,
    @Serializable(with = NullableBooleanSerializer::class) @SerialName("instant_order_switch") val fastReply: Boolean?,
    val tag: String?,
    @SerialName("user_skill") val userSkill: NetworkUserSkillData?,
    val labels: NetworkPlayerSkillLabel?,
    @Serializable(with = NullableBooleanSerializer::class) @SerialName("is_follow") val followed: Boolean?,
    @SerialName("title") val hashtag: String?,
    @Serializable(with = NullableBooleanSerializer::class) @SerialName("is_today_birthday") val isTodayBirthday: Boolean?
)
