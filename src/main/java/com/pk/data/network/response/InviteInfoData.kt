package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only inviteCode is required; both invited-user names may be null or absent.
 */
@JsonClass(generateAdapter = true)
data class InviteInfoData(
    @Json(name = "invite_code") val inviteCode: String,
    @Json(name = "invited_user_nickname") val inviteNickeName: String?,
    @Json(name = "invited_user_username") val inviteUserName: String?
)
