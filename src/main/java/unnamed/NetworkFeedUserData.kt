package unnamed

import com.pk.data.network.response.NetworkNicknameStyle
import com.pk.data.serialize.NetworkGender
import com.pk.data.serialize.NetworkOnlineStatus
import kotlinx.serialization.Serializable

/**
 * The nullable fields have no defaults, so the input must still contain these keys unless the Json
 * configuration relaxes this.
 */
@Serializable
data class NetworkFeedUserData(
    val userId: String,
    val nickname: String,
    val nicknameStyle: NetworkNicknameStyle?,
    val avatar: String,
    val birthday: String,
    val online: NetworkOnlineStatus,
    val gender: NetworkGender,
    val signature: String,
    val userBadge: UserBadge2,
    val decorationMetas: List<String>?,
    val isTodayBirthday: Boolean?
)
