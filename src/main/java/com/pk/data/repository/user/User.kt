/*
 * Describes a user profile decoded from JSON by Moshi, with each property bound to its snake_case
 * key through @Json. Properties with default values take those defaults when their key is absent.
 * Non-null properties without defaults make decoding fail if their key is missing or null.
 * decorationMap is never read from JSON and has to be set after decoding.
 */
package com.pk.data.repository.user

import com.pk.data.network.response.DecorationMeta
import com.pk.data.network.response.SimpleGuildData
import com.pk.data.repository.badge.BadgeProfileData
import com.pk.data.serialize.BooleanType
import com.pk.data.serialize.DecorationCategory
import com.pk.data.serialize.Gender
import com.pk.data.serialize.GenderType
import com.pk.data.serialize.OnlineStatus
import com.pk.data.serialize.OnlineStatusType
import com.pk.data.serialize.OptionalBooleanType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.DecorationResDecodedData

/**
 * Moshi generates this class's adapter at build time. For isPotentialCustomer, a missing key
 * yields false, but an explicit null stays null. decorationMetaList becomes an empty list when the
 * decorate key is absent.
 */
@JsonClass(generateAdapter = true)
data class User(
    @Json(name = "user_id")
    val id: String,
    @Json(name = "nickname")
    val nickname: String,
    @Json(name = "nickname_style")
    val nicknameStyle: NicknameStyle? = null,
    @Json(name = "username")
    val account: String,
    @GenderType
    @Json(name = "sex")
    val gender: Gender,
    @Json(name = "birthday")
    val birthday: String,
    @Json(name = "is_today_birthday")
    @OptionalBooleanType
    val isTodayBirthday: Boolean?,
    @Json(name = "avatar")
    val avatar: String,
    @Json(name = "signature")
    val signature: String,
    @Json(name = "voice")
    val voiceUrl: String,
    @Json(name = "voice_len")
    val voiceDuration: Int,
    @Json(name = "follower")
    val followerCount: Long,
    @Json(name = "followee")
    val followeeCount: Long,
    @Json(name = "visitor")
    val visitorCount: Long,
    @Json(name = "order_count")
    val orderCount: Long,
    @Json(name = "rank")
    val topRankList: List<SimpleRankData>,
    @Json(name = "hobby")
    val hobbyList: List<HobbyData>,
    @OnlineStatusType
    @Json(name = "online")
    val online: OnlineStatus,
    @BooleanType
    @Json(name = "verified")
    val verified: Boolean,
    @BooleanType
    @Json(name = "instant_order_switch")
    val fastReply: Boolean,
    @Json(name = "badge")
    val badges: UserBadge,
    @Json(name = "friendship")
    val friendship: Friendship,
    @Json(name = "invite_code")
    val inviteCode: String,
    @Json(name = "welcome_msg")
    val welcomeMsg: String,
    @BooleanType
    @Json(name = "invisible_switch")
    val isAnonymousEnabled: Boolean,
    @Json(name = "titles")
    val titles: List<String>?,
    @Json(name = "decorate")
    val decorationMetaList: List<DecorationMeta> = emptyList(), // 装扮元信息
    @Json(name = "medal_info")
    val badgeProfileSummary: BadgeProfileData?,
    @Json(name = "guild")
    val guild: SimpleGuildData? = null,
    @BooleanType
    @Json(name = "official_user")
    val isGM: Boolean,
    @Json(name = "is_potential")
    @OptionalBooleanType
    val isPotentialCustomer: Boolean? = false,
) {

    // Because it is declared in the body, the data-class equals, hashCode, toString and copy all
    // ignore it, so a copy() starts again with an empty map. Moshi skips it because of @Transient,
    // so it stays empty until code outside the decoder assigns it.
    @Transient
    var decorationMap: Map<DecorationCategory, DecorationResDecodedData> = emptyMap()

}
