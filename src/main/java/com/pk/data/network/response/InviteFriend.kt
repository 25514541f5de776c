/*
 * Holds one invited friend's id, names, avatar and diamond amount; the @Json names give the JSON
 * keys, all required.
 */
package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InviteFriend(
        @Json(name = "invited_user_id") val invitedUserId: String,
        @Json(name = "username") val username: String,
        @Json(name = "nickname") val nickName: String,
        @Json(name = "avatar") val avatar: String,
        @Json(name = "diamond") val diamond: Float
)
