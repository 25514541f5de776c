/*
 * Describes one user as it arrives in a feed response. A Moshi-generated adapter reads it from
 * snake_case JSON keys. Online status, gender and the today-birthday flag are converted by
 * qualifier-annotated adapters, not read as plain JSON types.
 */
package com.pk.data.network.response

import com.pk.data.repository.user.NicknameStyle
import com.pk.data.repository.user.UserBadge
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
 * Non-null fields without defaults must be present or parsing fails, while nickname_style and
 * decorate fall back to null and an empty list. decorationResMap is transient, so parsing always
 * leaves it empty.
 */
@JsonClass(generateAdapter = true)
data class FeedUserData(
    @Json(name = "user_id")
    val userId: String,
    @Json(name = "nickname")
    val nickname: String,
    @Json(name = "nickname_style")
    val nicknameStyle: NicknameStyle? = null,
    @Json(name = "avatar")
    val avatar: String,
    @Json(name = "birthday")
    val birthday: String,
    @Json(name = "online")
    @OnlineStatusType
    val online: OnlineStatus,
    @Json(name = "sex")
    @GenderType
    val gender: Gender,
    @Json(name = "signature")
    val signature: String,
    @Json(name = "badge")
    val userBadge: UserBadge,
    @Json(name = "decorate")
    val decorationMetaList: List<DecorationMeta> = emptyList(),
    @Json(name = "is_today_birthday")
    @OptionalBooleanType
    val isTodayBirthday: Boolean?,
    @Transient
    val decorationResMap: Map<DecorationCategory, DecorationResDecodedData> = emptyMap()
)
