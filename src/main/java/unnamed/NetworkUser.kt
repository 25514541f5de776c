/*
 * Models a user record decoded by kotlinx.serialization: each property is read from one JSON key,
 * and custom serializers turn gender, online status and flag values into NetworkGender,
 * NetworkOnlineStatus and Booleans. The nested badge, friendship and guild objects are decoded by
 * their own serializers, as are the lists of ranks, hobbies, titles, decorations and cabin
 * profiles.
 */
package unnamed

import com.pk.data.network.response.NetworkNicknameStyle
import com.pk.data.serialize.BooleanSerializer
import com.pk.data.serialize.NetworkGender
import com.pk.data.serialize.NetworkGenderSerializer
import com.pk.data.serialize.NetworkOnlineStatus
import com.pk.data.serialize.NetworkOnlineStatusSerializer
import com.pk.data.serialize.NullableBooleanSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only nicknameStyle, decorationMetas and isPotentialCustomer have defaults, so only those keys
 * may be missing from the JSON. With the library's default settings, any other missing key fails
 * decoding, even for nullable types such as guild or titles. Several Kotlin names differ from
 * their keys; for example, account reads username and isGM reads official_user. Renaming a
 * property is therefore harmless, but changing a SerialName changes which key is read.
 */
@Serializable
data class NetworkUser(
    @SerialName("user_id") val id: String,
    val nickname: String,
    @SerialName("nickname_style") val nicknameStyle: NetworkNicknameStyle? = null,
    @SerialName("username") val account: String,
    @Serializable(with = NetworkGenderSerializer::class) @SerialName("sex") val gender: NetworkGender,
    val birthday: String,
    @Serializable(with = NullableBooleanSerializer::class) @SerialName("is_today_birthday") val isTodayBirthday: Boolean?,
    val avatar: String,
    val signature: String,
    @SerialName("voice") val voiceUrl: String,
    @SerialName("voice_len") val voiceDuration: Int,
    @SerialName("follower") val followerCount: Long,
    @SerialName("followee") val followeeCount: Long,
    @SerialName("visitor") val visitorCount: Long,
    @SerialName("order_count") val orderCount: Long,
    @SerialName("rank") val topRankList: List<NetworkTopRank>,
    @SerialName("hobby") val hobbyList: List<NetworkHobby>,
    @Serializable(with = NetworkOnlineStatusSerializer::class) val online: NetworkOnlineStatus,
    @Serializable(with = BooleanSerializer::class) val verified: Boolean,
    @Serializable(with = BooleanSerializer::class) @SerialName("instant_order_switch") val fastReply: Boolean,
    @SerialName("badge") val badges: NetworkUserBadges,
    val friendship: NetworkFriendship,
    @SerialName("invite_code") val inviteCode: String,
    @SerialName("welcome_msg") val welcomeMsg: String,
    @Serializable(with = BooleanSerializer::class) @SerialName("invisible_switch") val isAnonymousEnabled: Boolean,
    val titles: List<NetworkTitle>?,
    @SerialName("decorate") val decorationMetas: List<NetworkDecoration> = emptyList(),
    @SerialName("medal_info") val badgeProfileSummary: NetworkBadgeProfileData?,
    val guild: NetworkGuild?,
    @Serializable(with = BooleanSerializer::class) @SerialName("official_user") val isGM: Boolean,
    @Serializable(with = NullableBooleanSerializer::class) @SerialName("is_potential") val isPotentialCustomer: Boolean? = false,
    @SerialName("voice_room_pk_stats") val pkStats: NetworkPkStats?,
    @SerialName("intimate_cabin") val cabinProfile: List<NetworkCabinProfile>?,
)
