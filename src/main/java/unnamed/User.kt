/*
 * Immutable model of a user profile with identity, appearance, counters, social links and game
 * stats.
 */
package unnamed

import com.pk.model.NicknameStyle
import com.pk.model.UserBadge

/**
 * Several fields are nullable, among them nicknameStyle, isTodayBirthday, titles, guild and
 * pkStats. The list fields are typed only as Any?, so readers must cast their elements.
 */
data class User(
    val id: String,
    val nickname: String,
    val nicknameStyle: NicknameStyle?,
    val account: String,
    val gender: Gender,
    val birthday: String,
    val isTodayBirthday: Boolean?,
    val avatar: String,
    val signature: String,
    val voiceUrl: String,
    val voiceDuration: Int,
    val followerCount: Long,
    val followeeCount: Long,
    val visitorCount: Long,
    val orderCount: Long,
    val topRankList: List<Any?>,
    val hobbyList: List<Any?>,
    val online: DeliveryMode,
    val verified: Boolean,
    val fastReply: Boolean,
    val badges: UserBadge,
    val friendship: Friendship,
    val inviteCode: String,
    val welcomeMsg: String,
    val isAnonymousEnabled: Boolean,
    val titles: List<Any?>?,
    val decorationMetas: List<Any?>,
    val badgeProfileSummary: MedalGroup?,
    val guild: Guild?,
    val isGM: Boolean,
    val isPotentialCustomer: Boolean?,
    val pkStats: PkStats?,
    val cabinProfile: List<Any?>
)
