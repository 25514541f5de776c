/*
 * Holds a flat, read-only record of a user's account, profile, social counts, feature flags and
 * trial state, with primaryKey as its first field.
 */
package unnamed

import com.pk.data.db.entity.NicknameStyleEntity
import com.pk.data.serialize.Gender
import com.pk.data.serialize.OnlineStatus
import com.pk.model.UserBadge
import java.time.LocalDateTime

/**
 * Dates differ in type: birthday and registerTime are plain strings, while freeTrialDueDate is a
 * nullable LocalDateTime, so it is the only date that can be absent; nicknameStyle can also be
 * null.
 */
data class UserMeEntity(
    val primaryKey: Int,
    val account: String,
    val id: String,
    val gender: Gender,
    val birthday: String,
    val isTodayBirthday: Boolean,
    val registerTime: String,
    val nickname: String,
    val nicknameStyle: NicknameStyleEntity?,
    val avatar: String,
    val signature: String,
    val online: OnlineStatus,
    val followee: Int,
    val follower: Int,
    val visitor: Int,
    val freeTrialUsed: Boolean,
    val freeTrialDueDate: LocalDateTime?,
    val hasCoupon: Boolean,
    val isPlayer: Boolean,
    val userBadge: UserBadge,
    val hobby: List<String>,
    val userAuthVerified: Boolean,
    val inviteCode: String,
    val isFastReplyEnabled: Boolean,
    val isSkillActivated: Boolean,
    val isAnonymousEnabled: Boolean,
    val isGM: Boolean,
    val decorationMetas: List<Any>,
    val currentMaxCabinStage: Int,
)
