package unnamed

import com.pk.data.network.response.NetworkNicknameStyle
import com.pk.data.network.socket.response.OnAirInfo
import com.pk.data.serialize.NetworkGender

/**
 * Most fields are nullable, so a missing value from the server decodes as null instead of failing
 * the whole user.
 */
@Serializable2
data class NetworkChatRecommendUser(
    val userId: String,
    val username: String?,
    val gender: NetworkGender,
    val birthday: String?,
    val isTodayBirthday: Boolean?,
    val nickname: String?,
    val nicknameStyle: NetworkNicknameStyle?,
    val avatar: String?,
    val badges: OptionalValue<NetworkAvatarBadges>?,
    val decorationMetas: List<NetworkDecorationMeta>?,
    val onAirInfo: OnAirInfo?,
)
