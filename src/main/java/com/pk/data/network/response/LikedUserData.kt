/*
 * Holds one user entry from a liked-users response, with JSON key names mapped by the annotations.
 * When decorate is absent the list defaults to empty. decorationResMap is never read or written by
 * its adapter, so instances built by that adapter carry the empty map.
 */
package com.pk.data.network.response

import com.pk.data.serialize.DecorationCategory
import com.pk.data.serialize.OnlineStatus
import com.pk.data.serialize.OnlineStatusType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.DecorationResDecodedData

@JsonClass(generateAdapter = true)
data class LikedUserData(
        @Json(name = "user_id")
        val userId: String,

        @Json(name = "username")
        val userAccountName: String?,

        @Json(name = "nickname")
        val nickname: String,

        @Json(name = "avatar")
        val avatar: String,

        @Json(name = "online")
        @OnlineStatusType
        val online: OnlineStatus,

        @Json(name = "is_followed")
        val followed: Boolean?,

        @Json(name = "decorate")
        val decorationMetaList: List<DecorationMeta> = emptyList(),

        @Transient
        val decorationResMap: Map<DecorationCategory, DecorationResDecodedData> = emptyMap()
)
