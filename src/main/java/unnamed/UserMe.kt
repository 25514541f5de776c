/*
 * Holds one user's profile as a single record: identity, display style, online state, social
 * counts, free-trial and coupon status, feature flags and decorations. Changes are made by copy,
 * but hobby and decorationMetas are mutable ArrayLists that a copy shares with its source. Only
 * hasPlaylist has a default, so every other field must be given.
 */
package unnamed

import com.pk.data.serialize.Gender
import com.pk.data.serialize.OnlineStatus as DeliveryMode
import com.pk.model.NicknameStyle
import com.pk.model.UserBadge
import java.time.LocalDateTime

data class UserMe(
    val account: String,
    val id: String,
    val gender: Gender,
    val birthday: String,
    val isTodayBirthday: Boolean,
    val registerTime: String,
    val nickname: String,
    val nicknameStyle: NicknameStyle?,
    val avatar: String,
    val signature: String,
    val online: DeliveryMode,
    val followee: Int,
    val follower: Int,
    val visitor: Int,
    val freeTrialUsed: Boolean,
    val freeTrialDueDate: LocalDateTime?,
    val hasCoupon: Boolean,
    val isPlayer: Boolean,
    val userBadge: UserBadge,
    val hobby: ArrayList<String>,
    val userAuthVerified: Boolean,
    val inviteCode: String,
    val isFastReplyEnabled: Boolean,
    val isSkillActivated: Boolean,
    val isAnonymousEnabled: Boolean,
    val isGM: Boolean,
    val decorationMetas: ArrayList<Any>,
    val currentMaxCabinStage: Int,
    /** Whether the user has a request-song playlist (My Profile's "My playlist" row). */
    val hasPlaylist: Boolean = false,
) {
}
