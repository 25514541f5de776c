package unnamed

import com.pk.data.network.response.NetworkNicknameStyle
import com.pk.data.serialize.NetworkGender
import com.pk.data.serialize.NetworkOnlineStatus
import kotlinx.serialization.Serializable
import java.time.LocalDateTime

/**
 * Fields without defaults must be present in the payload; only decorationMetas and
 * currentMaxCabinStage may be missing, falling back to an empty list and 0. Nullable fields still
 * need the key unless the decoder allows missing values.
 */
@Serializable
data class NetworkUserMe(
    val account: String,
    val id: String,
    val gender: NetworkGender,
    val birthday: String,
    val isTodayBirthday: Boolean,
    val registerTime: String,
    val nickname: String,
    val nicknameStyle: NetworkNicknameStyle?,
    val avatar: String,
    val signature: String,
    val online: NetworkOnlineStatus,
    val followee: Int,
    val follower: Int,
    val visitor: Int,
    val freeTrialUsed: Boolean,
    val freeTrialDueDate: LocalDateTime?,
    val hasCoupon: Boolean,
    val isPlayer: Boolean,
    val userBadge: OptionalValue,
    val hobby: List<String>,
    val userAuthVerified: Boolean,
    val inviteCode: String,
    val isFastReplyEnabled: Boolean,
    val isSkillActivated: Boolean,
    val isAnonymousEnabled: Boolean,
    val isGM: Boolean,
    val decorationMetas: List<DecorationMeta> = emptyList(),
    val currentMaxCabinStage: Int = 0,
)
