package unnamed

import com.pk.data.network.response.NetworkNicknameStyle
import com.pk.data.serialize.NetworkGender
import com.pk.data.serialize.NetworkOnlineStatus
import kotlinx.serialization.Serializable

/**
 * Under default Json settings, only nicknameStyle, decorationMetas and isPotentialCustomer may be
 * missing from the input. Nullable fields without a default, such as isTodayBirthday or guild,
 * must still be present, though they may be null.
 */
@Serializable
data class NetworkUser(
    val id: String,
    val nickname: String,
    val nicknameStyle: NetworkNicknameStyle? = null,
    val account: String,
    val gender: NetworkGender,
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
    val topRankList: List<NetworkTopRank>,
    val hobbyList: List<NetworkHobby>,
    val online: NetworkOnlineStatus,
    val verified: Boolean,
    val fastReply: Boolean,
    val badges: NetworkUserBadges,
    val friendship: NetworkFriendship,
    val inviteCode: String,
    val welcomeMsg: String,
    val isAnonymousEnabled: Boolean,
    val titles: List<NetworkTitle>?,
    val decorationMetas: List<NetworkDecoration> = emptyList(),
    val badgeProfileSummary: NetworkBadgeProfileData?,
    val guild: NetworkGuild?,
    val isGM: Boolean,
    val isPotentialCustomer: Boolean? = false,
    val pkStats: NetworkPkStats?,
    val cabinProfile: List<NetworkCabinProfile>?,
)
