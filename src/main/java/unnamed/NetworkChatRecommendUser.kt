/*
 * Describes a user record whose properties carry kotlinx serialization names, mapping snake_case
 * keys such as user_id, sex, badge and on_air to Kotlin names. Gender and the today-birthday flag
 * go through custom serializers.
 */
package unnamed

import com.pk.data.network.response.NetworkNicknameStyle
import com.pk.data.network.socket.response.OnAirInfo
import com.pk.data.serialize.NetworkGender
import com.pk.data.serialize.NetworkGenderSerializer
import com.pk.data.serialize.NullableBooleanSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only userId and gender are non-nullable; every other property accepts null. Badges are both
 * nullable and wrapped in OptionalValue.
 */
@Serializable2
data class NetworkChatRecommendUser(
    @SerialName("user_id") val userId: String,
    val username: String?,
    @Serializable(with = NetworkGenderSerializer::class) @SerialName("sex") val gender: NetworkGender,
    val birthday: String?,
    @Serializable(with = NullableBooleanSerializer::class) @SerialName("is_today_birthday") val isTodayBirthday: Boolean?,
    val nickname: String?,
    @SerialName("nickname_style") val nicknameStyle: NetworkNicknameStyle?,
    val avatar: String?,
    @SerialName("badge") val badges: OptionalValue<NetworkAvatarBadges>?,
    @SerialName("decorate") val decorationMetas: List<NetworkDecorationMeta>?,
    @SerialName("on_air") val onAirInfo: OnAirInfo?,
)
