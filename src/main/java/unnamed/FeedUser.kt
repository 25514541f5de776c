package unnamed

import com.pk.data.serialize.Gender
import com.pk.data.serialize.OnlineStatus
import com.pk.model.DecorationMeta
import com.pk.model.NicknameStyle
import com.pk.model.UserBadge

/**
 * Information about a feed user.
 */
data class FeedUser(
    val userId: String,
    val nickname: String,
    val nicknameStyle: NicknameStyle?,
    val avatar: String,
    val birthday: String,
    val online: OnlineStatus,
    val gender: Gender,
    val userBadge: UserBadge,
    val isTodayBirthday: Boolean,
    val decorationMetas: List<DecorationMeta>,
)
