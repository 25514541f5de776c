/*
 * Login body: access_token is required, and invite_user_id is optional and defaults to null.
 */
package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginRequest(
    @Json(name = "access_token") val token: String,
    @Json(name = "invite_user_id") val inviteUserId: String? = null,
)
