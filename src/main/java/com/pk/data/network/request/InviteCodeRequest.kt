package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Request body carrying one invite code, which is required and non-null.
 */
@JsonClass(generateAdapter = true)
data class InviteCodeRequest(
    @Json(name = "invite_code")
    val inviteCode: String
)
