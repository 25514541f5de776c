/*
 * Serializable user record for feed data, mapping snake_case JSON keys such as user_id, sex, badge
 * and decorate to Kotlin properties. Online status, gender and the today-birthday flag decode
 * through custom serializers.
 */
package unnamed

import com.pk.data.network.response.NetworkNicknameStyle
import com.pk.data.serialize.NetworkGender
import com.pk.data.serialize.NetworkGenderSerializer
import com.pk.data.serialize.NetworkOnlineStatus
import com.pk.data.serialize.NetworkOnlineStatusSerializer
import com.pk.data.serialize.NullableBooleanSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import com.pk.data.repository.user.UserBadge as UserBadge2

/**
 * No property has a default, so every key must be present under the default configuration. Only
 * nicknameStyle, decorationMetas and isTodayBirthday may be null.
 */
@Serializable
data class NetworkFeedUserData(
    @SerialName("user_id") val userId: String,
    val nickname: String,
    @SerialName("nickname_style") val nicknameStyle: NetworkNicknameStyle?,
    val avatar: String,
    val birthday: String,
    @Serializable(with = NetworkOnlineStatusSerializer::class) val online: NetworkOnlineStatus,
    @Serializable(with = NetworkGenderSerializer::class) @SerialName("sex") val gender: NetworkGender,
    val signature: String,
    @SerialName("badge") val userBadge: UserBadge2,
    @SerialName("decorate") val decorationMetas: List<String>?,
    @Serializable(with = NullableBooleanSerializer::class) @SerialName("is_today_birthday") val isTodayBirthday: Boolean?
)
