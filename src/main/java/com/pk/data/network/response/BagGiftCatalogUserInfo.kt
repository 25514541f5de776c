/*
 * Holds the user fields parsed from "user_info", with @Json mapping each snake_case key to its
 * property; nicknameStyle may be null and decorationMetaList falls back to an empty list.
 */
package com.pk.data.network.response

import com.pk.data.repository.user.NicknameStyle
import com.pk.data.repository.user.UserBadge
import com.pk.data.serialize.DecorationCategory

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.DecorationResDecodedData


@JsonClass(generateAdapter = true)
data class BagGiftCatalogUserInfo(
    @Json(name = "user_id")  val userId: String,
    @Json(name = "username") val account: String,
    @Json(name = "nickname") val nickname: String,
    @Json(name = "avatar")   val avatar: String,
    @Json(name = "badge")    val badge: UserBadge,
    @Json(name = "nickname_style") val nicknameStyle: NicknameStyle?,
    @Json(name = "decorate") val decorationMetaList: List<DecorationMeta> = emptyList(),
    @Transient val decorationResMap: Map<DecorationCategory, DecorationResDecodedData> = emptyMap()
)
