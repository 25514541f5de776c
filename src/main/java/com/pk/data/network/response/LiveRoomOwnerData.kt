/*
 * Room owner profile, readable by Moshi, kotlinx serialization and Parcelable. nickname and avatar
 * have no default, so both parsers reject a payload lacking them; user_id, nickname_style and
 * decorate fall back to their defaults when absent.
 */
package com.pk.data.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import android.os.Parcelable
import com.pk.data.repository.user.NicknameStyle
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@Serializable
@JsonClass(generateAdapter = true)
data class LiveRoomOwnerData(
    @SerialName("user_id")
    @Json(name = "user_id") val userId: String = "",
    @Json(name = "nickname") val nickname: String,
    @Json(name = "avatar") val avatar: String,
    @SerialName("nickname_style")
    @Json(name = "nickname_style") val nicknameStyle: NicknameStyle? = null,
    @SerialName("decorate")
    @Json(name = "decorate") val decorationMetaList: List<DecorationMeta> = emptyList(),
) : Parcelable
