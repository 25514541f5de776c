/*
 * Holds one user's profile as an immutable data class, so equality, hashing and copy cover every
 * listed field. Several imported types are renamed through aliases, so the type names on the
 * fields differ from their declared names.
 */
package unnamed

import com.pk.data.db.entity.DecorationMetaEntity as DecorationMeta
import com.pk.data.db.entity.NicknameStyleEntity
import com.pk.data.network.response.SimpleGuildData as Guild
import com.pk.data.repository.badge.BadgeProfileData as BadgeProfileSummary
import com.pk.data.repository.user.Friendship
import com.pk.data.repository.user.SimpleRankData as TopRank
import com.pk.data.serialize.Gender
import com.pk.data.serialize.OnlineStatus as DeliveryMode
import com.pk.model.UserBadge as Badges
import kotlin.String

data class UserEntity(
    val id: String, // 用户id
    val nickname: String, // 昵称
    val nicknameStyle: NicknameStyleEntity?,
    val account: String, // 账户
    val gender: Gender,
    val birthday: String,
    val isTodayBirthday: Boolean?, // 今天是否是用户的生日
    val avatar: String,
    val signature: String, // 签名
    val voiceUrl: String, // 语音签名url
    val voiceDuration: Int, // 语音签名时长
    val followerCount: Long,
    val followeeCount: Long,
    val visitorCount: Long,
    val orderCount: Long,
    val topRankList: List<TopRank>,
    val hobbyList: List<String>,
    val online: DeliveryMode,
    val verified: Boolean,
    val fastReply: Boolean, // 是否极速回复
    val badges: Badges, // 成就勋章
    val friendship: Friendship, // 好友与关注关系
    val inviteCode: String, // 邀请码
    val welcomeMsg: String, // 欢迎文案
    val isAnonymousEnabled: Boolean,
    val titles: List<String>?, // 头衔
    val decorationMetas: List<DecorationMeta?>, // 装饰物
    val badgeProfileSummary: BadgeProfileSummary?,
    val guild: Guild?, // 所属公会信息
    val isGM: Boolean,
    val isPotentialCustomer: Boolean?, // 是否潜在用户
    val pkStats: PkStats?,
    val cabinProfile: List<CabinProfile?>?,
)
